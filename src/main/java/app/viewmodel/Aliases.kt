package app.viewmodel

typealias SettingsViewModel = app.search2.SearchViewModel
typealias SettingsEvent = app.search2.StateBase
typealias FirstPromptResult = app.search2.EnabledState
typealias SecondPromptResult = app.search2.VisibleState
