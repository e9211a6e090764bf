package searchscreen

/** The common controller's state, which StateSyncJob kind 1 sets (its copy is app.search3's). */
typealias SearchUiState = app.search4.CommonSearchState
