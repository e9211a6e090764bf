package analytics

typealias AnalyticsRepository = app.search.AnalyticsConfig
