@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.search3.runRestarted
import app.model.Offer
import app.model.OfferUI
import kotlinx.collections.immutable.ImmutableList
import model.Hint
import screen.ScreenState
import search.SearchStage
import theme.LocalAppColors
import theme.LocalAppTypography

// The compiled signatures (composer and flags last, R8's parameter order) under which the restart
// lambdas of this package call the composables of ScreenComposables.kt; each runs the source form.

@Suppress("UNCHECKED_CAST")
internal fun runContent(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 1)

/** OfferCard under its compiled name: the offer card with its header, body and footer slots. */
@Suppress("UNCHECKED_CAST")
fun CashbackOffer(
    modifier: Modifier?, item: OfferUI, hasDiscount: Boolean, linkText: String, shape: Shape,
    onItemClick: Function1<*, *>, header: Function2<*, *, *>, body: Function2<*, *, *>,
    footer: Function2<*, *, *>?, onLinkClick: Function1<*, *>, composer: Composer, changed: Int,
) = runContent(composer) {
    OfferCard(
        modifier ?: Modifier, item, hasDiscount, linkText, shape, onItemClick as (OfferUI) -> Unit,
        header as @Composable () -> Unit, body as @Composable () -> Unit,
        footer as (@Composable () -> Unit)?, onLinkClick as (OfferUI) -> Unit,
    )
}

/** CashbackBadge with its colours as raw ARGB longs. */
fun CashbackBadge(
    modifier: Modifier?, value: Double, icon: String, backgroundColor: Long, contentColor: Long,
    composer: Composer, changed: Int,
) = runContent(composer) {
    CashbackBadge(modifier ?: Modifier, value, icon, Color(backgroundColor.toULong()), Color(contentColor.toULong()))
}

/** LoadingPlaceholder under its compiled name: the progress and the bar's height in dp. */
fun ShimmerPlaceholder(modifier: Modifier?, progress: Float, height: Float, shape: Shape, composer: Composer, changed: Int) =
    runContent(composer) { LoadingPlaceholder(modifier ?: Modifier, progress, Dp(height), shape) }

/** HintsBlock called with every argument given. */
@Suppress("UNCHECKED_CAST")
fun HintsBlock(
    modifier: Modifier?, hints: ImmutableList<*>, onSelect: Function1<*, *>, onHideBlock: Function0<*>,
    isLoading: Boolean, composer: Composer, changed: Int,
) = runContent(composer) {
    HintsBlock(modifier ?: Modifier, hints as ImmutableList<Hint>, onSelect as (String) -> Unit, onHideBlock as () -> Unit, isLoading)
}

/** SeeAllButton under its compiled name. */
fun ShowAllButton(modifier: Modifier?, isEnabled: Boolean, isExpanded: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
    runContent(composer) { SeeAllButton(modifier ?: Modifier, isEnabled, isExpanded) { onClick.invoke() } }

/** OfferItem (an offer's row) under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun OfferRow(
    offer: Offer, onOfferClick: Function1<*, *>, isFavorite: Boolean, hasDiscount: Boolean, shape: Shape,
    cashbackIcon: String, cashbackForegroundColor: String, cashbackBackgroundColor: String, showShareButton: Boolean,
    onShareOfferClick: Function1<*, *>, composer: Composer, changed: Int,
) = runContent(composer) {
    OfferItem(
        offer, onOfferClick as (Offer) -> Unit, isFavorite, hasDiscount, shape, cashbackIcon, cashbackForegroundColor,
        cashbackBackgroundColor, showShareButton, onShareOfferClick as (Offer) -> Unit,
    )
}

/** SwipeOfferItem (an offer swiped to hide or to favourite) under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun OfferItem(
    modifier: Modifier?, offer: Offer, startThreshold: Float, endThreshold: Float, onOfferClick: Function1<*, *>,
    isStartSwipeEnabled: Boolean, isEndSwipeEnabled: Boolean, isFavorite: Boolean, isSwipeBlocked: Boolean,
    cashbackIcon: String, cashbackForegroundColor: String, cashbackBackgroundColor: String, showShareButton: Boolean,
    onHideClick: Function0<*>?, onAddToFavorite: Function0<*>?, onRemoveFromFavorite: Function0<*>?,
    onShareOfferClick: Function1<*, *>, composer: Composer, changed: Int, changed1: Int, default: Int,
) = runContent(composer) {
    SwipeOfferItem(
        modifier ?: Modifier, offer, startThreshold, endThreshold, onOfferClick as (Offer) -> Unit, isStartSwipeEnabled,
        isEndSwipeEnabled, isFavorite, isSwipeBlocked, cashbackIcon, cashbackForegroundColor, cashbackBackgroundColor,
        showShareButton, { onHideClick?.invoke() }, { onAddToFavorite?.invoke() }, { onRemoveFromFavorite?.invoke() },
        onShareOfferClick as (Offer) -> Unit,
    )
}

/** SwipeableOfferItem (an offer card swiped to hide or to favourite) under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun OfferCard(
    modifier: Modifier?, item: OfferUI, isFavorite: Boolean, isSwipeBlocked: Boolean, linkText: String,
    onDismissToHide: Function1<*, *>, onAddToFavorite: Function1<*, *>?, onRemoveFromFavorite: Function1<*, *>,
    onLinkClick: Function1<*, *>, onItemClick: Function1<*, *>, startBackground: Function2<*, *, *>?,
    endBackground: Function2<*, *, *>?, header: Function2<*, *, *>, body: Function2<*, *, *>, footer: Function2<*, *, *>?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = runContent(composer) {
    SwipeableOfferItem(
        modifier ?: Modifier, item, isFavorite, isSwipeBlocked, linkText, onDismissToHide as (OfferUI) -> Unit,
        (onAddToFavorite ?: { _: OfferUI -> }) as (OfferUI) -> Unit, onRemoveFromFavorite as (OfferUI) -> Unit,
        onLinkClick as (OfferUI) -> Unit, onItemClick as (OfferUI) -> Unit, startBackground as (@Composable () -> Unit)?,
        endBackground as (@Composable () -> Unit)?, header as @Composable () -> Unit, body as @Composable () -> Unit,
        footer as (@Composable () -> Unit)?,
    )
}

/** FavoriteUnderLayer (the layer under a swiped offer) under its compiled name. */
fun lambdaVpnAlert(modifier: Modifier?, isFavorite: Boolean, contentAlignment: Alignment?, composer: Composer, changed: Int, default: Int) =
    runContent(composer) { FavoriteUnderLayer(modifier ?: Modifier, isFavorite, contentAlignment ?: Alignment.CenterStart) }

/** MainSearchBlock (the search block of the main tab) under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun SearchResultsContent(
    modifier: Modifier?, text: String, screenState: ScreenState, isClearVisible: Boolean, searchStage: SearchStage,
    isExpanded: Boolean, isSearching: Boolean, hasSelectedStores: Boolean, onStoreListClick: Function0<*>,
    onSearchClick: Function0<*>, onStopSearchClick: Function0<*>, onClearClick: Function0<*>, onHowToSearchClick: Function0<*>,
    onNavigateToMainScreenClick: Function0<*>, onSearchFieldPositionChanged: Function1<*, *>, onFocusChanged: Function1<*, *>,
    onTextChange: Function1<*, *>, composer: Composer, changed: Int, changed1: Int, default: Int,
) = runContent(composer) {
    MainSearchBlock(
        modifier ?: Modifier, text, screenState, isClearVisible, searchStage, isExpanded, isSearching, hasSelectedStores,
        { onStoreListClick.invoke() }, { onSearchClick.invoke() }, { onStopSearchClick.invoke() }, { onClearClick.invoke() },
        { onHowToSearchClick.invoke() }, { onNavigateToMainScreenClick.invoke() }, onSearchFieldPositionChanged as (Float) -> Unit,
        onFocusChanged as (Boolean) -> Unit, onTextChange as (String) -> Unit,
    )
}

/** HintChip (a tappable hint) under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun StoreLink(text: String, onClick: Function1<*, *>, isLoading: Boolean, composer: Composer, changed: Int) =
    runContent(composer) { HintChip(text, onClick as (String) -> Unit, isLoading) }

// Composables that only their first-commit restart lambdas name, in the compiled form those call
// (composer and flags last, or R8's order), each restarted by its lambda; no file of the tree calls them.

/** The store's title (restarted by SettingsContent's mode 0): [text] on one line in the title style. */
fun StoreTitle(modifier: Modifier, text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1271650382)
    runRestarted(composer, {
        Text(text, modifier, color = LocalAppColors.current.primaryText, maxLines = 1, overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.title)
    }, SettingsContent(modifier, text, changed, 0))
}

/** CancelSearchCard in its compiled order (RoutedContent mode 0): the card that cancels the search, [onClick] its tap. */
fun CancelButton(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) {
    composer.startRestartGroup(1503360126)
    runRestarted(composer, { CancelSearchCard(modifier) { onClick.invoke() } }, RoutedContent(modifier, onClick as Any as () -> Any?, changed, 0))
}

/** Banner in compiled form (DispatchLambda kind 0 restarts it): the banner of [img]; a tap hands its [index] to [onBannerClick]. */
fun TextItem(modifier: Modifier, index: Int, img: String, onBannerClick: (Int) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1748237115)
    runRestarted(composer, { Banner(modifier, index, img, onBannerClick) }, DispatchLambda(modifier, index, img, onBannerClick, changed))
}

/**
 * The hints block's frame, shown while [visible]: this form is handed no hints, so it holds none and
 * [onSelect] has nothing to pick. Bit 0 of [default] leaves [modifier] at its default. Restarted by
 * BooleanLambda's kind 0.
 */
fun HintsBlock(modifier: Modifier?, visible: Boolean, onSelect: Function1<*, *>?, composer: Composer, changed: Int, default: Int) {
    composer.startRestartGroup(-702839416)
    runRestarted(composer, {
        if (visible) Box(if (default and 1 == 0 && modifier != null) modifier else Modifier)
    }, BooleanLambda(visible))
}
