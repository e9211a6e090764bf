package preferences

/** The install and first-search times (`metrics_prefs`) that the first search after install reads and writes. */
typealias SearchPreferences = app.repository2.MetricsRepository
