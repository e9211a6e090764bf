package app.search

import androidx.collection.LongSparseArray
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.actions.FavoritesDao
import app.actions.OfferRemovalUpdate
import app.extensions.toModel
import app.model.Offer
import app.model.OfferUI
import app.sites.data.OfferUIDataEntity
import app.sites.data.OfferUIFullDataEntity
import app.ui.MultiLambda
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoEntity
import app.sites.data.SiteInfoFullEntity
import app.offers.OfferList
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
    /** The saved offers, each with its shop and the shop's promocodes; again on every change. */
    fun observeFavorites(): Flow<OfferList> =
        offersFavoriteDao.observeFavorites().map { rows -> OfferList(rows.map { it.toModel() }) }

    suspend fun addFavorite(offer: OfferUI) = offersFavoriteDao.insertFavorite(
        OfferUIDataEntity(
            offer.offer.sid, offer.query, offer.category, offer.siteUrlWithReference, offer.offer.title,
            offer.offer.url, offer.offer.price.roundToInt(), offer.offer.imageUrl, offer.offer.cashback?.roundToInt(),
            !offer.offer.isHidden, offer.offer.id, offer.offer.timestamp.time, offer.offer.accuracyRating,
            offer.offer.isDefault, offer.offer.rating, offer.offer.countReviews,
        )
    )

    suspend fun removeFavorite(offerId: String) = offersFavoriteDao.deleteFavorite(offerId)

    /** Removes every favourite (the save type ONE_SEARCH keeps them for one search only). */
    suspend fun clearFavorites() = offersFavoriteDao.deleteAllFavorites()
}

/** An offers_ui row with its shop as the app's [OfferUI]. */
fun OfferUIFullDataEntity.toModel(): OfferUI = with(offerUIDataEntity) {
    @Suppress("UNCHECKED_CAST")
    OfferUI(
        Offer(
            offerId, title, url, price.toDouble(), true, imageUrl, siteId, cashback?.toDouble(), !canShowOffer, true,
            Date(timestamp), accuracyRating, isDefault, true, rating, countReviews,
        ),
        SiteInfoFullEntity(siteInfoDataEntity, promocodes as List<PromocodeDataEntity>).toModel(),
        query, category, siteUrlWithReference,
    )
}

/**
 * `SELECT * FROM offers_ui` with its two relations (the shop, its promocodes): the tree's Room
 * query body, MultiLambda kind 2; again each time one of the three tables changes.
 */
@Suppress("UNCHECKED_CAST")
fun FavoritesDao.observeFavorites(): Flow<List<OfferUIFullDataEntity>> =
    createFlow(database, true, arrayOf("promocodes", "sites_info", "offers_ui"), MultiLambda(2, this))
        as Flow<List<OfferUIFullDataEntity>>

/** Saves one offer as a favourite (INSERT OR REPLACE INTO offers_ui). */
suspend fun FavoritesDao.insertFavorite(offer: OfferUIDataEntity) {
    performSuspending(database, false, true) { connection -> queryRunner.insert(connection, offer) }
}

/** Removes every favourite (DELETE FROM offers_ui). */
suspend fun FavoritesDao.deleteAllFavorites() {
    performSuspending(database, false, true) { connection: SQLiteConnection -> connection.execSQL("DELETE FROM offers_ui") }
}

/** Removes a favourite by its offer id. */
suspend fun FavoritesDao.deleteFavorite(offerId: String) {
    performSuspending(database, false, true, OfferRemovalUpdate(offerId, 0))
}
