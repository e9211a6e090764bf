package app.viewmodel

typealias SettingsUiState = app.search2.SettingsScreenState
