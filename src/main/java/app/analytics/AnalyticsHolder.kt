package app.analytics

import app.search.AnalyticsConfig

// Every variant stores the repository the same way.
class AnalyticsHolder(@JvmField val repository: AnalyticsConfig, variant: Int)
