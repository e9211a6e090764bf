package app.favorites

/** The favourites screen's state; its selection is the shop whose promo codes show. */
typealias FavoritesState = favorites.FavoriteScreenState

/** The favourites' events under the names that ActionCoroutine sends: clearing the selection is Reset. */
object FavoritesEvent {
    @JvmField val ClearSelection = favorites.FavoritesEvent.Reset
}
