/*
 * Switches sites and site groups on or off and writes the results through the DAOs. Each method
 * reads current records, copies them with a new enabled flag and turns sites and their promocode
 * names into entities. It then saves them through the site-info DAO, and some methods also save
 * groups. Reaching that DAO needs siteInfoRepository to be a SiteInfoRepositoryImpl, or the cast
 * throws.
 */
package sites

import app.domain.SiteInfoRepository
import app.mapping.toEntity
import app.search.OffersRepository
import app.search.SiteInfoRepositoryImpl
import app.sites.data.SitesGroupEntity
import app.search.replaceAllSitesAndPromoCodes
import app.search.saveAllSitesAndPromoCodes
import app.search.saveGroups

class SiteSyncUseCase(
    val siteInfoRepository: SiteInfoRepository,
    val sitesGroupRepository: OffersRepository,
    // Accepted for every variant of this use case; it does not change the behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int = 0,
) {
    /**
     * Returns without writing anything when sitesGroupRepository finds no record for siteId.
     */
    suspend fun refreshSites(siteId: Int) {
        val site = sitesGroupRepository.findSiteById(siteId) ?: return
        val sitesNewState = siteInfoRepository.getSitesByIds(siteId).map {
            // The new flag comes from the group record, not from each site: a group with
            // enabled=true gives every fetched site enabled=false, matching the group saved below.
            it.copy(enabled = !site.enabled) // Invert enabled
        }
        val sitesEntities = sitesNewState.map { it.toEntity() }
        // Inside this lambda, site is the fetched site info, so each promocode is keyed to that
        // site's own id.
        val promocodes = sitesNewState.flatMap { site ->
            site.promocodes.map { name ->
                name.toEntity(site.id)
            }
        }
        val siteInfoDao = (siteInfoRepository as SiteInfoRepositoryImpl).siteInfoDao
        siteInfoDao.replaceAllSitesAndPromoCodes(sitesEntities, promocodes)
        val updatedSitesGroups = site.copy(enabled = !site.enabled)
        sitesGroupRepository.saveOffer(updatedSitesGroups)
    }

    /** Flips one site on or off and saves it with its promocodes; no-op when no site has this id. */
    suspend fun toggleSite(siteId: Int) {
        val site = siteInfoRepository.getSiteById(siteId) ?: return
        val updated = site.copy(enabled = !site.enabled)
        val siteInfoDao = (siteInfoRepository as SiteInfoRepositoryImpl).siteInfoDao
        siteInfoDao.saveAllSitesAndPromoCodes(listOf(updated.toEntity()), updated.promocodes.map { it.toEntity(updated.id) })
    }

    suspend fun updateSiteGroups(isEnable: Boolean) {
        // Every site and every group gets isEnable, whatever its current flag was.
        val sitesFromNetwork = (siteInfoRepository as SiteInfoRepositoryImpl).getAllSites().map {
            it.copy(enabled = isEnable)
        }
        val groupsFromNetwork = sitesGroupRepository.getAllSites().map { site ->
            site.copy(enabled = isEnable)
        }
        val sitesEntities = sitesFromNetwork.map { site -> site.toEntity() }
        val promocodes = sitesFromNetwork.flatMap { site ->
            site.promocodes.map { name ->
                name.toEntity(site.id)
            }
        }
        val groupEntities = groupsFromNetwork.map { group ->
            SitesGroupEntity(
                title = group.title,
                id = group.id,
                enabled = group.enabled,
            )
        }
        val siteInfoDao = (siteInfoRepository as SiteInfoRepositoryImpl).siteInfoDao
        // Sites and promocodes are written first, so groups are saved only if this call does not
        // throw.
        siteInfoDao.saveAllSitesAndPromoCodes(
            sitesEntities,
            promocodes
        )
        sitesGroupRepository.sitesGroupDao.saveGroups(groupEntities)
    }
}
