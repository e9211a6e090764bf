package app.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.favorites.FavoriteAction
import app.model.OfferUI
import app.model.PutClickInfo
import app.navigation2.NavigationBarHost
import app.offers.OfferList
import app.offers.ShareOffersState
import app.promo.PromoSiteInfo
import app.routes.OfferList as DestinationRoutesHierarchy
import app.scaffold.ScaffoldState
import app.search.SearchAction
import app.search4.CommonSearchState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings
import app.ui2.PromoButton
import app.ui2.SwipeableOfferItem
import app.viewevents.OpenShop
import app.viewevents.SwitchAllOffers
import app.viewevents.ToggleOffer
import app.viewevents.ViewEvent
import favorites.FavoriteScreenState
import favorites.FavoritesEvent
import favorites.FavoritesViewModel
import format.formatPrice

/**
 * FavoriteScreen's body (written nowhere; DetailScreenContent and DetailBodyLambda mode 0 are its
 * compiled form): the bottom bar with the favourites count, the title with "select" and "share",
 * the saved offers by shop with each shop's promo codes, or the empty state.
 */
@Composable
fun FavoriteScreenContent(
    vm: FavoritesViewModel,
    screenState: ScaffoldState,
    favoritesState: FavoriteScreenState,
    destinationRoutesHierarchy: DestinationRoutesHierarchy,
    interactionSource: MutableInteractionSource,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onClearSearch: () -> Unit,
    listState: LazyListState,
    searchState: CommonSearchState,
    suggestionsState: OfferList,
    screenHeight: Dp,
    offersState: ShareOffersState,
    isSearchExpanded: MutableState<Boolean>,
    onOfferSearchEvent: (ViewEvent) -> Unit,
    onAction: (FavoriteAction) -> Unit,
    onQueryChange: (String) -> Unit,
    onSearchAction: (SearchAction) -> Unit,
    onResultClick: (PutClickInfo) -> Unit,
) {
    val context = LocalContext.current
    val offersStateHolder = rememberUpdatedState(offersState)
    val offers = favoritesState.favoriteOffers.map { it as OfferUI }
    var selecting by remember { mutableStateOf(false) }
    // The shop whose promo codes were asked for shows them in the screen's sheet; closing the
    // sheet clears the choice.
    val site = favoritesState.siteToShowPromocodes
    LaunchedEffect(site) {
        if (site == null) screenState.hide() else screenState.show {
            PromoSiteInfo(site, onResultClick)
        }
    }
    // What the list's handlers send through the view model (an offer taken out, a click report).
    vm.collectState(remember(vm) { FavoriteEventHandler(vm, 2) })
    LaunchedEffect(screenState.sheet) {
        if (screenState.sheet == null && site != null) vm.handleEvent(FavoritesEvent.Reset)
    }
    // The feedback item sends the dislike rating (DetailActionLambda kind 0); the tab's dialogs show
    // the feedback form over the same (scoped) feedback view model.
    app.feedback.ui.tabDialogs(null)
    val feedbackClick = remember(vm) { DetailActionLambda(vm, 0) }
    NavigationBarHost(
        destinationRoutesHierarchy = destinationRoutesHierarchy,
        navigationManager = vm.navigationManager,
        selectedIndex = offers.size,
        onFeedbackClick = { feedbackClick.invoke() },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            FavoritesHeader(offers.isNotEmpty(), selecting, offersState) { event ->
                when (event) {
                    // Leaving the selection drops what was selected.
                    null -> {
                        if (selecting) offersState.selectedOffersId.forEach { onOfferSearchEvent(ToggleOffer(it)) }
                        selecting = !selecting
                    }
                    else -> onOfferSearchEvent(event)
                }
            }
            if (offers.isEmpty()) {
                EmptyFavoriteView(Modifier.weight(1f))
            } else {
                LazyColumn(Modifier.weight(1f), state = listState) {
                    offers.groupBy { it.siteInfo.id }.forEach { (siteId, group) ->
                        val shop = group.first().siteInfo
                        item(key = "shop-$siteId") {
                            Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(shop.name, Modifier.weight(1f), style = LocalAppTypography.current.h4bold,
                                    color = Color(LocalAppColors.current.primaryText.toULong()))
                                if (shop.promocodes.isNotEmpty()) PromoButton { OfferClickHandler(vm, 3).invoke(siteId) }
                            }
                        }
                        items(group, key = { it.offer.id }) { item ->
                            val toggle: () -> Unit = { Http2ReaderTask(0, vm, item).invoke() }
                            val open = { it: OfferUI ->
                                if (selecting) toggle() else onResultClick(
                                    PutClickInfo(it.offer.sid, it.query, it.category, it.offer.url, null)
                                )
                            }
                            SwipeableOfferItem(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                item = item,
                                isFavorite = true,
                                isSwipeBlocked = selecting,
                                linkText = "",
                                onDismissToHide = { OfferClickHandler(vm, 0).invoke(it.offer.id) },
                                onRemoveFromFavorite = { OfferClickHandler(vm, 1).invoke(it.offer.id) },
                                onLinkClick = open,
                                onItemClick = open,
                                header = {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        // The selection's checkbox is the tree's own (ComposeContentLambda kind 0).
                                        if (selecting) runComposeLambda(ComposeContentLambda(item, vm, offersStateHolder, 0))
                                        Text(item.offer.title, Modifier.padding(10.dp).weight(1f),
                                            color = Color(LocalAppColors.current.primaryText.toULong()))
                                    }
                                },
                                body = {
                                    Text(formatPrice(item.offer.price) + " \u20bd", Modifier.padding(10.dp, 0.dp, 10.dp, 10.dp),
                                        style = LocalAppTypography.current.h4bold,
                                        color = Color(LocalAppColors.current.primaryText.toULong()))
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The title row and, with offers saved, the selection row (AppUtils.favoritesHeader): "select" or
 * "cancel", "all" and "share" for the selected offers. [onEvent] gets null for select/cancel.
 */
@Composable
private fun FavoritesHeader(hasOffers: Boolean, selecting: Boolean, offersState: ShareOffersState, onEvent: (ViewEvent?) -> Unit) {
    val strings = LocalStrings.current
    val context = LocalContext.current
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 4.dp)) {
        Text(strings["FAVORITES_TITLE"] ?: "", style = LocalAppTypography.current.h2bold, color = Color(colors.primaryText.toULong()))
        if (hasOffers) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        strings[if (selecting) "FAVORITES_CANCEL_SELECT_BUTTON" else "FAVORITES_SELECT_BUTTON"] ?: "",
                        Modifier.clickable { onEvent(null) }, color = Color(colors.primary.toULong()),
                    )
                    if (selecting) Checkbox(offersState.switchAllOffers, { onEvent(SwitchAllOffers) })
                }
                // Sharing waits for a selection and for the last share to be built.
                if (selecting && offersState.selectedOffersId.isNotEmpty()) {
                    Text(
                        strings["FAVORITES_SHARE_BUTTON"] ?: "",
                        Modifier.clickable(enabled = !offersState.loading) { onEvent(OpenShop(context)) },
                        color = Color(colors.primary.toULong()),
                    )
                }
            }
        }
    }
}

/** Runs a compiled composable lambda (composer, changed flags) in the current composition. */
@Composable
private fun runComposeLambda(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?) -> Any?).invoke(currentComposer, 0)
}
