package app.viewmodel

// The main view model's members under the names that the main screen (MainScreen) reads.

/** The common search controller that the main screen's search runs through. */
internal val SearchViewModel.searchController get() = commonSearchController

/** The main tab's own state: sample queries, stories, favourite offers' ids. */
internal val SearchViewModel.uiState get() = state
