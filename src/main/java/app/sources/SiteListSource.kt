package app.sources

import app.Resource
import app.model.SiteInfo
import app.search.ObservedSites
import common.EmptyPayload

/** The shops with their promocodes (get-sites/, `sites_info`); [app.search.SiteListRepository] does the work. */
interface SiteListSource {
    suspend fun fetchSitesInfo(): Resource<EmptyPayload>
    suspend fun getAllSites(): List<SiteInfo>
    suspend fun getSitesByIds(id: Int): List<SiteInfo>
    suspend fun getSiteById(id: Int): SiteInfo?
    fun observeSites(): ObservedSites
}
