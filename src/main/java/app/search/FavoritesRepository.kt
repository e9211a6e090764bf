package app.search

import app.actions.FavoritesDao

/**
 * Репозиторий для работы с избранными предложениями.
 *
 * @property offersFavoriteDao DAO для доступа к данным избранных предложений
 */
class FavoritesRepository(
    private val offersFavoriteDao: FavoritesDao,
) {
    /** How many offers are saved as favourites, again each time they change. */
    fun observeFavoritesAmount() = offersFavoriteDao.observeFavoritesAmount()
}
