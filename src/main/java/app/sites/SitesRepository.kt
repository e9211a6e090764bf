package app.sites

import app.model.SiteInfo
import app.sources.SiteListSource

/**
 * The shops that a search goes through, read from the stored shop list (get-sites/).
 */
class SitesRepository(val source: SiteListSource) {
    var allSites: List<SiteInfo> = emptyList()

    /** The shops that the user left on. */
    val selectedSites: List<SiteInfo>
        get() = allSites.filter { it.enabled }

    suspend fun refresh() {
        allSites = source.getAllSites()
    }
}
