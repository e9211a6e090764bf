package app.favorite

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Offer
import app.model.OffersGroupUi
import app.model.VisibilityState
import app.search.ui.openShop
import app.ui2.SeeAllButton
import app.ui2.StoreHeader
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// The main list's items of a shop's group with offers (SearchScreenContent's names): an open group
// is its header, its rows (TabRowContent) and its footer; a closed one is its card (TopBarScaffold).

/** The open group's header: the shop, its lowest price, its link. */
fun OfferListItem(group: OffersGroupUi, padding: Dp, viewModelEvent: (Any) -> Unit, searchEvents: (Any) -> Unit): @Composable LazyItemScope.() -> Unit = {
    StoreHeader(group = group, minPrice = group.minOffersPrice, onLinkClick = { openShop(it, searchEvents) }, onPromocodeClick = {})
}

/** The open group's footer: its hide button closes it again (LaunchAction variant 0). */
@Suppress("UNCHECKED_CAST")
fun OfferListItem(padding: Dp, group: OffersGroupUi, searchEvents: (Any) -> Unit, listState: LazyListState): @Composable LazyItemScope.() -> Unit = {
    val scope = rememberCoroutineScope()
    val close = LaunchAction(searchEvents as (Any?) -> Any?, group, scope, listState, 0)
    SeeAllButton(Modifier.padding(start = 16.dp, end = 16.dp, bottom = padding), isEnabled = true, isExpanded = true) { close.invoke() }
}

/** The open group's offer rows: TabRowContent, one swipeable row per shown offer. */
@Suppress("UNCHECKED_CAST")
fun OffersCard(
    offers: List<Offer>, favoriteIds: ImmutableList<*>, group: OffersGroupUi, minWidth: Dp, maxWidth: Dp,
    isFirstPage: Boolean, isTablet: Boolean, searchEvents: (Any) -> Unit
): @Composable LazyItemScope.(Int) -> Unit =
    TabRowContent(ArrayList(offers), favoriteIds, group, minWidth.value, maxWidth.value, isFirstPage, isTablet, searchEvents as (Any?) -> Any?) as Any
        as @Composable LazyItemScope.(Int) -> Unit

/**
 * A closed group (or one with a single shown offer): its card (TopBarScaffold.showTopBar), the shop
 * and its lowest price, its cheapest shown offer and the show-all button, which opens the group.
 */
@Suppress("UNCHECKED_CAST")
fun FavoriteItem(
    group: OffersGroupUi, isFirstPage: Boolean, isFavorite: Boolean, minWidth: Dp, maxWidth: Dp, listState: LazyListState,
    isTablet: Boolean, viewModelEvent: (Any) -> Unit, searchEvents: (Any) -> Unit, handler: (Any) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val shown = group.offers.filter { it.visibility == VisibilityState.Shown }.toImmutableList()
    TopBarScaffold.showTopBar(group, shown.first(), minWidth.value, maxWidth.value, shown, listState, isFavorite, isFirstPage, isTablet,
        viewModelEvent as (Any?) -> Any?, handler as (Any?) -> Any?, currentComposer, 0)
}
