package app.main

/** The main view model under the name the main screen gives it (ProviderFactory case 1, key ui.n). */
internal typealias MainViewModel = app.viewmodel.SearchViewModel
