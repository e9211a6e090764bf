package domain

typealias AppSettingsStore = app.domain.AppSettingsStore
typealias AppSettingsSource = app.domain.AppSettingsStore
