package delegates

import app.search.FavoritesRepository

/**
 * The favourite-offers use case that ProviderFactory hands the view models ([variant] names which
 * one of them a view model got).
 */
class SearchDelegate(val favoritesRepository: FavoritesRepository, val variant: Int) {
    fun observeFavorites() = favoritesRepository.observeFavorites()

    /** How many offers are saved as favourites, again each time offers_ui changes. */
    fun observeFavoritesAmount() = favoritesRepository.observeFavoritesAmount()
}
