package delegates

import app.search.FavoritesRepository

/** The favourites as the view models read them; [variant] names the view model and does not change the behaviour. */
class SearchDelegate(
    val repository: FavoritesRepository,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    /** How many offers are saved as favourites, again each time offers_ui changes. */
    fun observeFavoritesAmount() = repository.observeFavoritesAmount()
}
