package app.prefs

typealias RefreshIntervalProvider = app.settings2.SettingsReader
