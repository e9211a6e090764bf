package app.favorite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.model.Offer
import app.model.OffersGroupUi
import app.model.VisibilityState
import app.search.ui.SearchOfferRow
import app.search.ui.openShop
import app.ui2.StoreHeader
import kotlinx.collections.immutable.ImmutableList

// The main list's items of a shop's group with offers (SearchScreenContent's names).

/** The group's header: the shop, its lowest price, its link. */
fun OfferListItem(group: OffersGroupUi, padding: Dp, viewModelEvent: (Any) -> Unit, searchEvents: (Any) -> Unit): @Composable LazyItemScope.() -> Unit = {
    StoreHeader(group = group, minPrice = group.minOffersPrice, onLinkClick = { openShop(it, searchEvents) }, onPromocodeClick = {})
}

/** The group's footer: the space under its offers. */
fun OfferListItem(padding: Dp, group: OffersGroupUi, searchEvents: (Any) -> Unit, listState: LazyListState): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(padding))
}

/** The group's offer rows (TabRowContent's item content): one swipeable row per shown offer. */
fun OffersCard(
    offers: List<Offer>, favoriteIds: ImmutableList<*>, group: OffersGroupUi, minWidth: Dp, maxWidth: Dp,
    isFirstPage: Boolean, isTablet: Boolean, searchEvents: (Any) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    SearchOfferRow(group, offers[index], favoriteIds.contains(offers[index].id), searchEvents)
}

/** A group shown as one card: its header and its one shown offer. */
fun FavoriteItem(
    group: OffersGroupUi, isFirstPage: Boolean, isFavorite: Boolean, minWidth: Dp, maxWidth: Dp, listState: LazyListState,
    isTablet: Boolean, viewModelEvent: (Any) -> Unit, searchEvents: (Any) -> Unit, handler: (Any) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column {
        StoreHeader(group = group, minPrice = group.minOffersPrice, onLinkClick = { openShop(it, searchEvents) }, onPromocodeClick = {})
        SearchOfferRow(group, group.offers.first { it.visibility == VisibilityState.Shown }, isFavorite, handler)
    }
}
