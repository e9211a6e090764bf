package app.search

import androidx.collection.LongSparseArray
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import app.ui.MultiLambda
import app.actions.FavoritesDao
import app.actions.FindSiteQuery
import app.actions.OfferLoader
import app.actions.PromoCodeRepository
import app.actions.PromoCodeTask
import app.actions.SiteLookupQuery
import app.actions.SitesListQuery
import app.extensions.toModel
import app.model.SiteInfo
import app.sites.data.OfferDataEntity
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoEntity
import app.sites.data.SiteInfoFullEntity
import app.sites.data.SiteWithOffersEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The sites_info and promocodes calls that SiteListRepository and the site use cases make, run
 * through the tree's own query blocks (SitesListQuery, SiteLookupQuery, FindSiteQuery).
 */

/** Every shop with its promocodes, by position. */
suspend fun PromoCodeRepository.getAllSites(): List<SiteInfoFullEntity> =
    performSuspending(database, true, true, SitesListQuery(this, 0))

/** The shops of one group. */
@Suppress("UNCHECKED_CAST")
suspend fun PromoCodeRepository.getSitesByIds(groupId: Int): List<SiteInfoFullEntity> =
    performSuspending(database, true, true, SiteLookupQuery(groupId, this, 0)) as List<SiteInfoFullEntity>

/** The shop with this id, or null. */
suspend fun PromoCodeRepository.getSiteById(id: Int): SiteInfoFullEntity? =
    performSuspending(database, true, true, SiteLookupQuery(id, this, 1)) as SiteInfoFullEntity?

/** The shops as models, again each time sites_info or promocodes change. */
fun PromoCodeRepository.observeSites(): Flow<List<SiteInfo>> =
    createFlow(database, true, arrayOf("promocodes", "sites_info"), SitesListQuery(this, 1))
        .map { sites -> sites.map { it.toModel() } }

/** The shop ids that favourite offers still refer to. */
suspend fun PromoCodeRepository.getUsedSiteIds(): List<Int> = performSuspending(database, true, false) { connection ->
    connection.prepare("SELECT DISTINCT siteId FROM offers_ui").use { stmt ->
        buildList { while (stmt.step()) add(stmt.getLong(0).toInt()) }
    }
}

/**
 * Replaces all shops and all promocodes with the given ones, in one transaction (as a Room
 * @Transaction method does), so that the favourites, which need their shop's row, never read
 * sites_info between its delete and its insert.
 */
suspend fun PromoCodeRepository.updateSitesInfo(sites: List<SiteInfoEntity>, promocodes: List<PromocodeDataEntity>) =
    database.withTransaction(PromoCodeTask(this, sites, promocodes, 0))

/** The same replacement, as the site use cases name it. */
suspend fun PromoCodeRepository.replaceAllSitesAndPromoCodes(sites: List<SiteInfoEntity>, promocodes: List<PromocodeDataEntity>) =
    database.withTransaction(PromoCodeTask(this, sites, promocodes, 0))

/** Writes the given shops and promocodes over their stored rows. */
suspend fun PromoCodeRepository.saveAllSitesAndPromoCodes(sites: List<SiteInfoEntity>, promocodes: List<PromocodeDataEntity>) =
    database.withTransaction(PromoCodeTask(this, ArrayList(sites), ArrayList(promocodes), 1))

/** Removes the favourite offers of a shop (the server no longer lists it). */
suspend fun FavoritesDao.getSiteBySiteId(siteId: Int) {
    performSuspending(database, false, true, FindSiteQuery(siteId, 0))
}

/**
 * The enabled shops, each with its cached offers and its promocodes: the offer cache that
 * [OffersLoader] reads.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OfferLoader.loadSitesWithOffers(): List<SiteWithOffersEntity> =
    performSuspending(database, true, true, MultiLambda(1, this)) as List<SiteWithOffersEntity>
