package offers

typealias OfferList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias OffersController = app.search5.SearchController
typealias OfferAnalytics = app.search5.ResponseTimeTracker
typealias FavoritesSyncManager = app.search5.OffersSyncManager
typealias SearchState = app.search5.SearchStateHolder
