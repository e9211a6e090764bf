package sites

import app.search.OffersRepository
import app.search.observeAllSites
import app.sites.data.toModel
import kotlinx.coroutines.flow.map

/**
 * Every emission is the full list of groups converted to models.
 */
class SiteGroupsSource(
    val sitesGroupRepository: OffersRepository,
    // Accepted for every variant of this source; it does not change the behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int = 0,
) {
    // Emits the current groups again whenever the "sites_group" table changes
    fun observeGroups() =
        sitesGroupRepository
            .sitesGroupDao
            .observeAllSites()
            .map { sitesGroups -> sitesGroups.map { sitesGroupEntity -> sitesGroupEntity.toModel() } }
}
