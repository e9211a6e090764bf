package app.detail

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import app.favorites.FavoriteAction
import app.model.PutClickInfo
import app.offers.OfferList
import app.offers.ShareOffersState
import app.routes.OfferList as DestinationRoutesHierarchy
import app.scaffold.ScaffoldState
import app.search.SearchAction
import app.search3.AppBottomSheetContent
import app.search3.BottomSheetStore
import app.search3.SwipeableSheetHost
import app.search3.Visibility
import app.search3.rememberSwipeableController
import app.search4.CommonSearchState
import app.viewevents.ViewEvent
import favorites.FavoriteScreenState
import favorites.FavoritesViewModel
import feedback.FeedbackSheet

/**
 * FavoriteScreen's body in the source form its caller names (written nowhere): it runs the tree's
 * own compiled body, DetailScreenContent (the handlers of the search controller's and the view
 * model's events, the feedback sheet, the promo-code sheet's effects, the bottom bar with the
 * favourites count and DetailBodyLambda mode 0's list), over the screen's states. The screen's
 * sheet is a SwipeableController under [screenState]'s key; while it is hidden it holds the
 * feedback form, which the feedback view model's ScheduleShowFeedback shows.
 */
@OptIn(ExperimentalMaterialApi::class)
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
    val sheet = rememberSwipeableController(screenState.key)
    SwipeableSheetHost(sheet)
    val feedbackForm = remember(vm) {
        val body: @Composable () -> Unit = { FeedbackSheet.ShowFeedbackSheet(Modifier, vm.feedbackController) }
        composableLambdaInstance(screenState.key.hashCode(), true, body)
    }
    LaunchedEffect(sheet, sheet.swipeableState.currentValue) {
        if (sheet.swipeableState.currentValue == Visibility.HIDDEN) {
            BottomSheetStore.configs.value = BottomSheetStore.configs.value + (sheet.key to AppBottomSheetContent(true, true, true, feedbackForm))
        }
    }
    val favorites = rememberUpdatedState(favoritesState)
    val search = rememberUpdatedState(searchState)
    val hints = rememberUpdatedState(suggestionsState)
    val offers = rememberUpdatedState(offersState)
    val body = remember(vm, context, sheet, destinationRoutesHierarchy, interactionSource, focusManager, keyboardController, listState, screenHeight) {
        DetailScreenContent(
            vm, context, sheet, favorites, destinationRoutesHierarchy, interactionSource, focusManager, keyboardController,
            onClearSearch, listState, search, hints, screenHeight.value, offers, isSearchExpanded,
        )
    }
    body.invoke(currentComposer, 1)
}
