package app.viewmodel

typealias SettingsViewModel = app.search2.SearchViewModel
typealias SettingsEvent = app.search2.StateBase
typealias FirstPromptResult = app.search2.EnabledState
typealias SecondPromptResult = app.search2.VisibleState
/** What the main screen sends to the main view model: the tree's UiEvent kinds. */
typealias SearchViewEvent = UiEvent
/** The collector kinds of the main view model's flows (LifecycleHandler). */
typealias SearchEventCollector = LifecycleHandler
