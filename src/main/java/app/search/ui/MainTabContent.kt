package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.model.OfferUI
import app.model.OffersGroupUi
import app.model.PutClickInfo
import app.model.SiteInfo
import app.search.FavoriteToggleEvent
import app.search.HideOfferEvent
import app.search.CancelHidingEvent
import app.search.SearchEvent
import app.search.SearchHint
import app.search.SearchResultClick
import app.search.StartSearchEvent
import app.search.ViewModelEvent
import app.search4.CommonSearchState
import app.ui2.OfferItem
import app.navigation.SearchScreenContent
import androidx.compose.ui.focus.FocusRequester
import app.ui2.StickyStoreHeader
import app.ui2.SwipeableOfferItem
import kotlinx.collections.immutable.ImmutableList

// The main tab's lazy list (SearchScreen's searchContent) and the overlays SearchScreen names.

/** The stored queries that start with the typed text, newest first; a tap searches one. */
@Composable
fun HintsList(hints: ImmutableList<SearchHint>, onHintClick: (SearchHint) -> Unit, onDismiss: () -> Unit, showHistory: Boolean) {
    if (!showHistory) return
    Surface(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), shape = RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp)) {
        Column {
            hints.forEach { hint ->
                Text(text = hint.text, modifier = Modifier.fillMaxWidth().clickable { onHintClick(hint) }.padding(16.dp).testTag("hint"))
            }
        }
    }
}

/** The shop of the group at the top of the list, pinned above it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun OffersGroupsHeader(modifier: Modifier, listState: LazyListState, groups: ImmutableList<OffersGroupUi>, sitesInfoList: ImmutableList<*>, onClick: (OffersGroupUi) -> Unit) =
    StickyStoreHeader(modifier, listState, groups, sitesInfoList as ImmutableList<SiteInfo>, onClick)

/** The hidden-offer notice at the bottom; its button cancels the hides (CancelHidingEvent). */
@Composable
fun SearchBottomBanner(searchEvents: (SearchEvent) -> Unit) {
    val strings = AppTheme.LocalStrings.current
    Surface(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.padding(16.dp)) {
            Text(text = strings["SEARCH_RESULT_HIDE"].orEmpty(), modifier = Modifier.weight(1f))
            TextButton(onClick = { searchEvents(CancelHidingEvent) }) { Text(strings["SEARCH_RESULT_HIDING_CANCEL_BUTTON"].orEmpty()) }
        }
    }
}

/** The search could not reach the backend: no connection; the button searches again. */
@Composable
fun SearchErrorBanner(searchEvents: (SearchEvent) -> Unit) {
    val strings = AppTheme.LocalStrings.current
    Surface(modifier = Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(15.dp)) {
        Row(modifier = Modifier.padding(16.dp)) {
            Text(text = strings["ERROR_NETWORK_CLIENT"].orEmpty(), modifier = Modifier.weight(1f))
            TextButton(onClick = { searchEvents(StartSearchEvent) }) { Text(strings["REFRESH_CAPTCHA_ACTION_BUTTON"].orEmpty()) }
        }
    }
}

/**
 * The main tab's list (SearchScreen's searchContent): the tree's SearchScreenContent, the search
 * block, then on the main screen the stories, the sample queries and the shops, and during a
 * search its progress and the shops' groups by price with the banners among them.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.searchContent(
    state: CommonSearchState,
    popularRequests: ImmutableList<*>,
    sitesInfoList: ImmutableList<*>,
    storiesList: ImmutableList<*>,
    viewModelEvent: (ViewModelEvent) -> Unit,
    searchEvents: (SearchEvent) -> Unit,
    listState: LazyListState,
    showStoresButton: Boolean,
    onSendFeedbackClick: () -> Unit,
    favoriteOffersIds: ImmutableList<*>,
    showFeedbackButton: Boolean,
    focusManager: FocusManager,
    onStoresListClick: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    isSearchFocused: MutableState<Boolean>,
    popupOffset: MutableState<IntOffset>,
) = SearchScreenContent(state, popularRequests, sitesInfoList, storiesList, { viewModelEvent(it as ViewModelEvent) },
    { event -> tabEvent(event, state)?.let(searchEvents) }, listState, showStoresButton, onSendFeedbackClick as ge.a,
    favoriteOffersIds, showFeedbackButton, FocusRequester(), onStoresListClick as ge.a, keyboardController!!,
    isSearchFocused as MutableState<Any?>, popupOffset as MutableState<Any?>).invoke(this)

/**
 * The list's events as the search controller's: the tree's offer rows (app.favorite.ReportAction,
 * Http2ReaderTask kind 2) name an offer by its shop's id and its own; the header's events that are
 * not search events (focus, refresh, how-to-search) go nowhere here.
 */
private fun tabEvent(event: Any, state: CommonSearchState): SearchEvent? = when (event) {
    is SearchEvent -> event
    is events.HideOfferEvent -> offerOf(state, event.offerId, event.siteId)?.let { HideOfferEvent(it) }
    is events.ReportOfferEvent -> offerOf(state, event.offerId, event.siteId)?.let { FavoriteToggleEvent(it, false) }
    is events.SearchTextEvent -> offerOf(state, event.offerId, null)?.let { FavoriteToggleEvent(it, true) }
    else -> null
}

private fun offerOf(state: CommonSearchState, offerId: String, siteId: Int?): OfferUI? {
    val group = state.searchItems.filterIsInstance<OffersGroupUi>()
        .firstOrNull { (siteId == null || it.siteInfo.id == siteId) && it.offers.any { offer -> offer.id == offerId } } ?: return null
    return OfferUI(group.offers.first { it.id == offerId }, group.siteInfo, group.query, group.category, group.linkToOpenOnClick)
}

/** One offer of a shop's group, swipeable (right: favourite, left: hide); a tap opens its link. */
@Composable
internal fun SearchOfferRow(group: OffersGroupUi, offer: app.model.Offer, isFavorite: Boolean, searchEvents: (SearchEvent) -> Unit) {
    val site = group.siteInfo
    val item = OfferUI(offer, site, group.query, group.category, group.linkToOpenOnClick)
    val open: (OfferUI) -> Unit = { searchEvents(SearchResultClick(PutClickInfo(site.id, group.query, group.category, offer.url, null))) }
    SwipeableOfferItem(
        modifier = Modifier,
        item = item,
        isFavorite = isFavorite,
        isSwipeBlocked = false,
        linkText = "",
        onDismissToHide = { searchEvents(HideOfferEvent(it)) },
        onAddToFavorite = { searchEvents(FavoriteToggleEvent(it, false)) },
        onRemoveFromFavorite = { searchEvents(FavoriteToggleEvent(it, true)) },
        onLinkClick = open,
        onItemClick = open,
        // OfferItem shows the offer's title, price and rating.
        header = {},
        body = {
            OfferItem(offer, { open(item) }, isFavorite, offer.cashback != null, RoundedCornerShape(0.dp),
                site.cashbackIcon, site.cashbackForegroundColor, site.cashbackBackgroundColor, false) {}
        },
    )
}

/** The shop's own page for the query. */
internal fun openShop(group: OffersGroupUi, searchEvents: (SearchEvent) -> Unit) =
    searchEvents(SearchResultClick(PutClickInfo(group.siteInfo.id, group.query, group.category, group.lastUrl ?: group.linkToOpenOnClick, null)))

