package domain

typealias AppSettingsStore = app.domain.AppSettingsStore
typealias AppSettingsSource = app.domain.AppSettingsStore
typealias NetworkConfig = app.domain.NetworkStore
typealias ConfigRepository = app.repository2.LocaleRepository
