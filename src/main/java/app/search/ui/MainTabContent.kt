package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.model.LoadingStatus
import app.model.OfferUI
import app.model.OffersGroupUi
import app.model.PutClickInfo
import app.model.SiteInfo
import app.model.VisibilityState
import app.search.BannerClick
import app.search.BannerShow
import app.search.ClearSearchEvent
import app.search.FavoriteToggleEvent
import app.search.HideOfferEvent
import app.search.QueryChanged
import app.search.SearchEvent
import app.search.SearchHint
import app.search.SearchResultClick
import app.search.StartSearchEvent
import app.search.StopSearchEvent
import app.search.ViewModelEvent
import app.search4.CommonSearchState
import app.search4.SearchMode
import app.search5.SearchTab
import app.ui2.Banner
import app.ui2.LoadingPlaceholder
import app.ui2.MainSearchBlock
import app.ui2.OfferItem
import app.ui2.RatingRow
import app.ui2.SiteActions
import app.navigation.ListItemContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import app.bridge.formatText
import format.formatPrice
import androidx.compose.foundation.layout.height
import app.ui2.OffersGroupCard
import app.ui2.SearchActionButton
import app.ui2.StickyStoreHeader
import app.ui2.StoreHeader
import app.ui2.SwipeableOfferItem
import app.viewmodel.ItemState
import com.google.android.gms.internal.measurement.g5_2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import nh.Ad
import nh.PopularRequest

// The main tab's lazy list (SearchScreen's searchContent) and the overlays SearchScreen names.

/** The banners of get-ad/ that the main tab shows among the shops (J18). */
val LocalBanners = compositionLocalOf<ImmutableList<Ad>> { persistentListOf() }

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

/** The hidden-offer notice at the bottom. */
@Composable
fun SearchBottomBanner(searchEvents: (SearchEvent) -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = AppTheme.LocalStrings.current["SEARCH_RESULT_HIDE"].orEmpty(), modifier = Modifier.padding(16.dp))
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
 * The main tab's list: the search block, then on the main screen the stories, the sample queries
 * and the shops, and during a search its progress and the shops' groups by price (the banners at
 * their positions among them), each group's offers swipeable (right: favourite, left: hide).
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
) {
    // The tree's search block (ListItemContent over MainSearchBlock); its events that are not the
    // search controller's (focus, refresh, how-to-search) go nowhere here.
    val headerEvents: (Any?) -> Any? = { event -> if (event is SearchEvent) searchEvents(event) }
    item(key = "CommonTabHeader", content = composableLambdaInstance(-69517405, true, ListItemContent(state, showStoresButton, headerEvents,
        FocusRequester(), onStoresListClick as ge.a, keyboardController!!, isSearchFocused as MutableState<Any?>, popupOffset as MutableState<Any?>)).asItem())
    item(key = "SearchButton") {
        // The search button under the field, a stop button while a search runs.
        if (state.showSearchButton || state.searchStage != SearchTab.None) {
            SearchActionButton(Modifier.padding(16.dp), isBlocked = false, isActive = true, searchStage = state.searchStage, onIconClick = {}) {
                searchEvents(if (state.searchStage == SearchTab.None) StartSearchEvent else StopSearchEvent)
            }
        }
    }
    if (state.screenState == SearchMode.Default) {
        if (storiesList.isNotEmpty()) {
            item { showStoriesList(Modifier, storiesList = storiesList as ImmutableList<Story>, viewModelEvent = { viewModelEvent(ItemState(it)) }) }
        }
        item(key = "PopularRequests") {
            app.ui2.HintsList(Modifier.padding(horizontal = 16.dp), (popularRequests as List<PopularRequest>).map { it.text }.toImmutableList(), { text ->
                searchEvents(QueryChanged(text))
                searchEvents(StartSearchEvent)
            }, false)
        }
        item(key = "SitesBlock") { showCityList(Modifier, sitesInfoList as ImmutableList<SiteInfo>, state.dataLoading) {} }
        return
    }
    item(key = "ProgressBlock") {
        Column(Modifier.padding(horizontal = 16.dp)) {
            showSearchProgress(Modifier.testTag("progress"), state.searchStage, state.progressState)
            if (state.searchStage != SearchTab.None) LoadingPlaceholder(Modifier.fillMaxWidth(), state.progressState.progress)
        }
    }
    val groups = state.searchItems.filterIsInstance<OffersGroupUi>()
    val favorites = favoriteOffersIds as List<String>
    groups.forEachIndexed { index, group ->
        banner(index, false, searchEvents)
        groupItems(group, favorites, searchEvents)
    }
    banner(groups.size, true, searchEvents)
}

/** The banners whose position is [index] (the [last] place takes the ones further on). */
private fun LazyListScope.banner(index: Int, last: Boolean, searchEvents: (SearchEvent) -> Unit) {
    item(key = "Banner $index") {
        val context = LocalContext.current
        val banners = LocalBanners.current
        banners.filter { if (last) it.position >= index else it.position == index }.forEach { ad ->
            androidx.compose.runtime.LaunchedEffect(ad.id) { searchEvents(BannerShow(ad.id)) }
            Banner(Modifier.padding(16.dp).height(120.dp).testTag("banner"), ad.id, ad.img) {
                searchEvents(BannerClick(it))
                g5_2.C(context, ad.url)
            }
        }
    }
}

private fun LazyListScope.groupItems(group: OffersGroupUi, favorites: List<String>, searchEvents: (SearchEvent) -> Unit) {
    val site = group.siteInfo
    when (group.state) {
        LoadingStatus.WITH_OFFERS -> {
            item(key = site.id) {
                StoreHeader(group = group, minPrice = group.minOffersPrice, onLinkClick = { openShop(it, searchEvents) }, onPromocodeClick = {})
            }
            val offers = group.offers.filter { it.visibility == VisibilityState.Shown }.sortedBy { it.price }
            items(offers, key = { "${site.id} ${it.id}" }) { offer ->
                SearchOfferRow(group, offer, offer.id in favorites, searchEvents)
            }
        }
        // A shop still loading: its icon and name (a tap opens its page), the offers' skeleton and the stop button.
        LoadingStatus.LOADING -> item(key = site.id) {
            SiteActions(Modifier.padding(horizontal = 16.dp, vertical = 5.dp), site.logo, site.name, { openShop(group, searchEvents) },
                { searchEvents(StopSearchEvent) }, currentComposer, 0)
        }
        // A shop that shows a captcha: its button opens the shop's page, where the captcha is passed.
        LoadingStatus.CAPTCHA -> item(key = site.id) {
            val context = LocalContext.current
            OffersGroupCard(Modifier.testTag("captcha"), group, { openShop(it, searchEvents) }, { g5_2.C(context, it.lastUrl ?: it.linkToOpenOnClick) }, {})
        }
        else -> item(key = site.id) {
            val names = persistentListOf(site.name)
            when (group.state) {
                LoadingStatus.EMPTY -> showEmptyResults(Modifier, null, {}, names, {}, {})
                LoadingStatus.ERROR -> showErrorResults(Modifier, names, {}, {})
                LoadingStatus.DOESNT_RESPONSE -> showUnresponsiveResults(Modifier, names, {}, {})
                LoadingStatus.STOPPED -> showStoppedResults(Modifier, group.query, names, {}, {})
                LoadingStatus.DISABLED -> showDisabledResults(Modifier, names, {}, {})
                LoadingStatus.INCORRECT_CATEGORY -> showIncorrectCategoryResults(Modifier, group.category, names, {}, {})
                LoadingStatus.FILTERED -> showFilteredResults(Modifier, names, {}, {})
                else -> showHiddenResults(Modifier, names, {}, {})
            }
        }
    }
}


/** One offer of a shop's group, swipeable (right: favourite, left: hide); a tap opens its link. */
@Composable
internal fun SearchOfferRow(group: OffersGroupUi, offer: app.model.Offer, isFavorite: Boolean, searchEvents: (SearchEvent) -> Unit) {
    val site = group.siteInfo
    val item = OfferUI(offer, site, group.query, group.category, group.linkToOpenOnClick)
    val open: (OfferUI) -> Unit = { searchEvents(SearchResultClick(PutClickInfo(site.id, group.query, group.category, offer.url, null))) }
    SwipeableOfferItem(
        modifier = Modifier.testTag("offer"),
        item = item,
        isFavorite = isFavorite,
        isSwipeBlocked = false,
        linkText = "",
        onDismissToHide = { searchEvents(HideOfferEvent(it)) },
        onAddToFavorite = { searchEvents(FavoriteToggleEvent(it, false)) },
        onRemoveFromFavorite = { searchEvents(FavoriteToggleEvent(it, true)) },
        onLinkClick = open,
        onItemClick = open,
        // The offer's title, price and rating (ProductDetailsContent in compiled form).
        header = {
            Column(Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)) {
                Text(text = offer.title)
                Text(text = formatText(formatPrice(offer.price)))
                RatingRow(Modifier, offer.rating, offer.countReviews)
            }
        },
        body = {
            OfferItem(offer, { open(item) }, isFavorite, offer.cashback != null, RoundedCornerShape(0.dp),
                site.cashbackIcon, site.cashbackForegroundColor, site.cashbackBackgroundColor, false) {}
        },
    )
}

/** The shop's own page for the query. */
internal fun openShop(group: OffersGroupUi, searchEvents: (SearchEvent) -> Unit) =
    searchEvents(SearchResultClick(PutClickInfo(group.siteInfo.id, group.query, group.category, group.lastUrl ?: group.linkToOpenOnClick, null)))

/** A composable lambda as an item's content, unchecked: a cast to a function type checks the arity, which a ComposableLambda reports as 2. */
private fun Any.asItem(): @Composable LazyItemScope.() -> Unit = unchecked(this)

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
