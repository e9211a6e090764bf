package storage

/** The network store (`network_prefs`) that NetworkMonitor writes through StateSyncJob. */
typealias NetworkInfoStore = app.repository2.NetworkPreferences
