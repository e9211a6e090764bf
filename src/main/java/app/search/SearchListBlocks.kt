package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.favorite.OpenOfferAction
import app.model.SiteInfo
import app.search.ui.SearchScreens
import app.search.ui.showCityList
import app.ui.v1_2
import app.viewmodel.SimpleState
import kotlinx.collections.immutable.ImmutableList

// The main list's shop blocks (SearchScreenContent's items).

/**
 * The grid of the shops searched (see all/hide), placeholders while they load. A chip's tap
 * (app.ui2.ClickAction kind 2) opens the shop's site and hands on its SearchResultClick (put-click/).
 */
@Suppress("UNCHECKED_CAST")
fun SitesBlockContent(sites: ImmutableList<*>, isLoading: Boolean, searchEvents: (Any) -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = {
    showCityList(Modifier, sites as ImmutableList<SiteInfo>, isLoading, searchEvents as (SiteInfo) -> Unit)
}

/**
 * The shops that found nothing, under the city searched: its link opens the city list
 * (SimpleState.stateOne); the shops and the button take the taps that app.search.ui.ItemContent
 * hands its sections, with the pair no other section takes.
 */
@Suppress("UNCHECKED_CAST")
fun EmptyGroupsContent(city: nh.City?, groups: ImmutableList<*>, viewModelEvent: (Any) -> Unit, searchEvents: (Any) -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = {
    val callback = searchEvents as ge.c_2
    val openCities = { viewModelEvent(SimpleState.stateOne) } as ge.a
    SearchScreens.showEmptyResults(
        Modifier, city, openCities, groups, OpenOfferAction(LocalContext.current, callback, 6) as ge.c_2, v1_2(17, callback) as ge.c_2, currentComposer, 0
    )
}
