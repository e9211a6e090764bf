package app.search

typealias SiteInfoRepositoryImpl = SiteListRepository
typealias SearchHint = app.model.SearchHint
/** The search settings that the main screen changes are the filter sheet's events (app.filter.OfferViewModel). */
typealias SearchSettingsEvent = offer.FilterEvent
/** What the main screen sends to the main view model (SearchViewModel.handleViewEvent). */
typealias ViewModelEvent = app.viewmodel.UiEvent
