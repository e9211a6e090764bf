package favorites

/** What the favourites screen sends to [FavoritesViewModel.handleEvent]. */
sealed class FavoritesEvent {
    data object Back : FavoritesEvent()
    data object Observe : FavoritesEvent()
    data object Reset : FavoritesEvent()
    data class ShowOffer(val siteId: Int) : FavoritesEvent()
    /** A saved offer swiped away. */
    data class Remove(val offerId: String) : FavoritesEvent()
}

/** Where the favourites screen asks to go. */
sealed class FavoritesNavigation {
    data object Back : FavoritesNavigation()
}
