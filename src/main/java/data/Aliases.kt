package data

typealias DefaultNetworkStore = app.repository2.NetworkPreferences
