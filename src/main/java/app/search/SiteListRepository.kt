/*
 * Downloads the site list from the check service, merges it with the sites already stored, and
 * writes the sites and their promocodes through the promocode DAO. The read methods map stored
 * full entities to models. fetchSitesInfo is the only method here that writes. Its helper
 * markFavorites reads the current rows and the LIST_WAS_CHANGED preference, so that state is read
 * before updateSitesInfo replaces it. Every result of a fetch is wrapped in a Resource with a
 * LoadStatus.
 */
package app.search

import app.AppError
import app.LoadStatus
import app.Resource
import app.actions.OffersFavoriteDao
import app.actions.PromocodeDao
import app.callbacks.Clock
import app.util.readPreference
import app.extensions.toModel
import app.flow.transform.DataStore
import app.payload.EmptyPayload
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.model.SiteInfo as Site
import app.repository2.DeviceRepository
import app.site.check.SiteCheckService
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoEntity
import app.sites.data.SiteInfoFullEntity
import app.sources.SiteListSource
import com.google.android.gms.internal.measurement.l4_2
import entity.responses.SiteInfoApiEntity

class SiteListRepository(
    private val api: SiteCheckService,
    private val dao: PromocodeDao,
    private val offersFavoriteDao: OffersFavoriteDao,
    private val deviceRepository: DeviceRepository,
    private val siteListDataStore: DataStore
): SiteListSource {

    /** The shops' DAO, as the site use cases reach it. */
    val siteInfoDao: PromocodeDao
        get() = dao

    /**
     * Returns ERROR with the response's own error when the call reports one. Returns SUCCESS with
     * an empty payload once the data is stored. Any other outcome, such as success with null data,
     * gets ERROR with a new AppError.
     */
    override suspend fun fetchSitesInfo(): Resource<EmptyPayload> {
        val response = api.getSitesInfo(
            deviceRepository.androidId,
            Clock.now(),
            deviceRepository.deviceModel,
            deviceRepository.osVersion
        )
        // The !! requires that an error response always carries a non-null error.
        if (response.isError()) {
            return Resource(
                status = LoadStatus.ERROR,
                error = response.error!!
            )
        }

        val data = response.data
        if (response.isSuccess() && data != null) {
            // These ids are read before updateSitesInfo runs, so they describe the stored state as
            // it was before the refresh.
            val usedSiteIds = dao.getUsedSiteIds()
            // Builds one entity per server site, using the server's order for the default
            // position.
            val sites = data.markFavorites()
            val promocodeData = mutableListOf<PromocodeDataEntity>()
            // Flattens every site's promocodes into one list, tagging each with its owning site id
            // as sid. A site with no promocodes adds nothing.
            data.forEach { site ->
                val siteId = site.id
                val promocodes = site.promocodes.map { promocode ->
                    PromocodeDataEntity(
                        id = promocode.id,
                        sid = siteId,
                        value = promocode.value,
                        description = promocode.description,
                        expirationText = promocode.expirationText,
                        name = promocode.name,
                        discount = promocode.discount,
                        link = promocode.link,
                        type = promocode.type
                    )
                }
                promocodeData.addAll(promocodes)
            }

            // Clean up entries for sites the server no longer returns
            usedSiteIds.forEach { siteId ->
                val sitesIds = data.map(SiteInfoApiEntity::id)
                if (siteId !in sitesIds) {
                    offersFavoriteDao.getSiteBySiteId(siteId)
                }
            }

            // Sites and promocodes are passed together in a single DAO call.
            dao.updateSitesInfo(sites, promocodeData)

            return Resource(status = LoadStatus.SUCCESS, data = EmptyPayload())
        }

        return Resource(
            status = LoadStatus.ERROR,
            error = AppError()
        )
    }

    override suspend fun getAllSites(): List<Site> {
        val sites = dao.getAllSites()
        // Each stored full entity is mapped to a model before being passed to l4_2.z.
        return l4_2.z(sites.map(SiteInfoFullEntity::toModel))
    }

    override suspend fun getSitesByIds(id: Int): List<Site> {
        val sites = dao.getSitesByIds(id)
        return l4_2.z(sites.map(SiteInfoFullEntity::toModel))
    }

    override suspend fun getSiteById(id: Int): Site? {
        val site = dao.getSiteById(id)
        // Returns null when no row has this id.
        return site?.toModel()
    }

    /**
     * Hands the DAO's observed sites through without transforming them.
     */
    override fun observeSites(): ObservedSites {
        val observedSitesWrapper = dao.observeSites()

        return ObservedSites(
            sites = observedSitesWrapper
        )
    }

    /**
     * Stored rows are matched to server sites by id. Example: the server returns [7, 3], and site
     * 3 is stored at position 5 and disabled. With the flag false, site 3 gets position 1 and
     * stays disabled. With the flag true, it keeps position 5. The new site 7 gets position 0 and
     * is enabled.
     */
    private suspend fun List<SiteInfoApiEntity>.markFavorites(): List<SiteInfoEntity> {
        val preSites = dao.getAllSites()
        // When the preference is unset, the flag reads as false, so positions follow the server
        // order.
        val listWasChanged = siteListDataStore.readPreference(SiteListRepository.LIST_WAS_CHANGED_KEY, false)
        return l4_2.z(mapIndexed { index, siteApi ->
            val siteMatchedById = preSites.find { it.info.id == siteApi.id }
            var site = SiteInfoEntity(
                id = siteApi.id,
                position = index,
                name = siteApi.name,
                logo = siteApi.logo,
                url = siteApi.url,
                refer = siteApi.refer,
                promocodesVisible = true,
                enabled = true,
                checkCaptcha = siteApi.checkCaptcha,
                partnerUrl = siteApi.partnerUrl,
                cashbackIcon = siteApi.cashbackIcon,
                cashbackForegroundColor = siteApi.cashbackForegroundColor,
                cashbackBackgroundColor = siteApi.cashbackBackgroundColor,
                groupId = siteApi.groupId,
                useCache = siteApi.useCache
            )

            // Keep the locally stored state of sites that already exist
            if (siteMatchedById != null) {
                val oldSite = siteMatchedById.info
                site = if (listWasChanged) {
                    // The position and enabled values come from the stored row. promocodesVisible
                    // stays true because copy does not overwrite it.
                    site.copy(position = oldSite.position, enabled = oldSite.enabled)
                } else {
                    site.copy(enabled = oldSite.enabled)
                }
            }
            site
        })
    }

    companion object {

        /**
         * Boolean preference key that markFavorites reads to decide whether stored positions
         * override the server order.
         */
        private val LIST_WAS_CHANGED_KEY = booleanPreferencesKey("LIST_WAS_CHANGED")
    }
}
