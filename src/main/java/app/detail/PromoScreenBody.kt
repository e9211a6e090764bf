package app.detail

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.search3.AppBottomSheetContent
import app.search3.BottomSheetStore
import app.search3.Visibility
import feedback.FeedbackSheet
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import app.collect.PromocodesScreenState
import app.collect.PromocodesScreenViewModel
import app.search3.SwipeableController
import app.routes.OfferList

/**
 * The promo-codes screen's body (PromoScreenContent's content): the tree's compiled body,
 * DetailBodyLambda mode 1 (the feedback sheet, the bottom bar with the favourites count and its
 * feedback item, and promocodesui.PromocodesContent inside: the tree's promo list), over the
 * screen's states.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
fun PromoScreenBody(
    vm: PromocodesScreenViewModel,
    screenState: SwipeableController,
    destinationRoutesHierarchy: OfferList,
    uiState: State<PromocodesScreenState>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onSubmit: () -> Any?,
    listState: LazyListState,
    searchQuery: State<String>,
    selectedFilters: State<Any?>,
    maxHeight: Dp,
    title: MutableState<String?>,
    context: Context,
    showDialog: MutableState<Boolean>,
): @Composable () -> Unit = {
    // While the sheet is hidden it holds the feedback form, which the bar's feedback item shows
    // (as on the favourites tab); a shop's tap puts its codes there before it shows.
    val feedbackForm = remember(vm) {
        val form: @Composable () -> Unit = { FeedbackSheet.ShowFeedbackSheet(Modifier, vm.feedbackController) }
        composableLambdaInstance(screenState.key.hashCode(), true, form)
    }
    LaunchedEffect(screenState, screenState.swipeableState.currentValue) {
        if (screenState.swipeableState.currentValue == Visibility.HIDDEN) {
            BottomSheetStore.configs.value = BottomSheetStore.configs.value + (screenState.key to AppBottomSheetContent(true, true, true, feedbackForm))
        }
    }
    val body = remember(vm, screenState, destinationRoutesHierarchy, focusManager, keyboardController, listState, maxHeight, context) {
        DetailBodyLambda(
            vm, screenState, destinationRoutesHierarchy, uiState, focusManager, keyboardController, onSubmit, listState,
            searchQuery, selectedFilters, maxHeight.value, title, context, showDialog,
        )
    }
    body.invoke(currentComposer, 1)
}
