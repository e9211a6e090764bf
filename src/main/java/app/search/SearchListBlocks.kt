package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.OffersGroupUi
import app.model.SiteInfo
import app.search.ui.showCityList
import app.search.ui.showEmptyResults
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// The main list's shop blocks (SearchScreenContent's items).

/** The grid of the shops searched (see all/hide), placeholders while they load. */
@Suppress("UNCHECKED_CAST")
fun SitesBlockContent(sites: ImmutableList<*>, isLoading: Boolean, searchEvents: (Any) -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = {
    showCityList(Modifier, sites as ImmutableList<SiteInfo>, isLoading) {}
}

/** The shops that found nothing, under the city searched. */
@Suppress("UNCHECKED_CAST")
fun EmptyGroupsContent(city: nh.City?, groups: ImmutableList<*>, viewModelEvent: (Any) -> Unit, searchEvents: (Any) -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = {
    showEmptyResults(Modifier, city, {}, (groups as List<OffersGroupUi>).map { it.siteInfo.name }.toImmutableList(), {}, {})
}
