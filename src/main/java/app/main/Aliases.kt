package app.main

/** The main tab's view model (ProviderFactory case 1). */
internal typealias MainViewModel = app.viewmodel.SearchViewModel
