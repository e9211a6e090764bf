package app.detail

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.misc.ComposeLambda
import app.model.FilterBarState
import app.model.OfferUI
import app.model.PutClickInfo
import app.offers.ShareOffersState
import app.search.SearchResultClick
import app.search3.SwipeableController
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui2.PromoButton
import app.ui2.SwipeableOfferItem
import com.google.android.gms.internal.measurement.g5_2
import favorites.FavoriteScreenState
import favorites.FavoritesViewModel
import format.formatPrice

/**
 * The favourites tab's list (DetailBodyLambda mode 0 lays it out over the tab): the title with
 * "select", "all" and "share" for the selected offers, then the saved offers by shop, each shop with
 * its promo-code button, or the empty state. Written from DetailBodyLambda, which hands it the
 * screen's states in this order.
 */
class SearchSettingsLazyContent(
    val vm: FavoritesViewModel,
    val searchState: State<*>,
    val hints: State<*>?,
    val sheet: SwipeableController?,
    val screenHeight: Float,
    val onClearSearch: () -> Any?,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager?,
    val searchFieldOffset: MutableState<*>,
    val searchExpanded: MutableState<*>,
    val favoritesState: State<*>,
    val offersState: State<*>,
    val listState: LazyListState,
    val context: Context,
) : (LazyListScope) -> Unit {
    /** The filter bar's one chip (the server's texts name none for it). */
    private val filterLabel get() = "Фильтр"

    override fun invoke(scope: LazyListScope) {
        val offers = (favoritesState.value as FavoriteScreenState).favoriteOffers.map { it as OfferUI }
        // The title and its select / all / share row: the header item PromoScreenLambda kind 0
        // (AppUtils.favoritesHeader), whose "select" selects all offers (SwitchAllOffers).
        scope.item(key = "FavoritesHeader") { PromoScreenLambda(favoritesState, offersState, vm, 0).invoke(this, currentComposer, 0) }
        // While offers are selected a tap toggles an offer and the rows show their checkboxes.
        val shareState = offersState.value as ShareOffersState
        val selecting = shareState.switchAllOffers || shareState.selectedOffersId.isNotEmpty()
        // The filter bar (PromoScreenLambda kind 3): its chip opens the search's filter sheet
        // (SizedContentLambda kind 0) in the tab's sheet; the sheet's apply button closes it.
        if (sheet != null) {
            val openFilter: (Any?) -> Any? = { _ ->
                val filterSheet = SizedContentLambda(screenHeight, vm, sheet, 0)
                @Suppress("UNCHECKED_CAST")
                sheet.applyState(true, true, true) { (filterSheet as (androidx.compose.runtime.Composer, Int) -> Unit)(currentComposer, 0) }
            }
            val filters = FilterBarState(listOf(filterLabel), null)
            scope.item(key = "FavoritesFilterBar", content = ComposeLambda(-1541735521, true, PromoScreenLambda(filters, openFilter, openFilter, 3)))
        }
        if (offers.isEmpty()) {
            scope.item(key = "FavoritesEmpty") { EmptyFavoriteView(Modifier.fillParentMaxSize()) }
            return
        }
        offers.groupBy { it.siteInfo.id }.forEach { (siteId, group) ->
            val shop = group.first().siteInfo
            scope.item(key = "shop-$siteId") {
                // The shop's name and its promo-code button are one group, apart from the list's other rows.
                Row(Modifier.fillMaxWidth().semantics { isTraversalGroup = true }.padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(shop.name, Modifier.weight(1f), style = LocalAppTypography.current.h4bold,
                        color = Color(LocalAppColors.current.primaryText.toULong()))
                    if (shop.promocodes.isNotEmpty()) PromoButton { OfferClickHandler(vm, 3).invoke(siteId) }
                }
            }
            scope.items(group, key = { it.offer.id }) { item ->
                val toggle: () -> Unit = { Http2ReaderTask(0, vm, item).invoke() }
                // A click opens the offer's page and reports it (put-click/), or toggles it while selecting.
                val open = { it: OfferUI ->
                    if (selecting) toggle() else {
                        val click = PutClickInfo(it.offer.sid, it.query, it.category, it.offer.url, null)
                        g5_2.C(context, click.url)
                        vm.commonSearchController.onEvent(SearchResultClick(click))
                    }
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
                            if (selecting) runComposeLambda(ComposeContentLambda(item, vm, offersState, 0))
                            Text(item.offer.title, Modifier.padding(10.dp).weight(1f),
                                color = Color(LocalAppColors.current.primaryText.toULong()))
                            // The offer's own share button and action (ButtonBarContent kind 0), its menu flag kept per row.
                            val menu = remember(item.offer.id) { mutableStateOf(false) }
                            runComposeLambda(ButtonBarContent(item, menu, offersState, vm, context, 0))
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

/** Runs a compiled composable lambda (composer, changed flags) in the current composition. */
@Composable
private fun runComposeLambda(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?) -> Any?).invoke(currentComposer, 0)
}
