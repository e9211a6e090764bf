package store

typealias AppSettingsStore = app.domain.AppSettingsStore
