package app.main

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.detail.DetailBodyLambda
import app.model.SiteInfo
import app.search3.AppBottomSheetContent
import app.search3.BottomSheetStore
import app.search3.Visibility
import app.search4.CommonSearchState
import app.sheet.SheetHostState
import app.viewmodel.SearchState
import feedback.FeedbackSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import nh.City
import nh.PopularRequest
import nh.StoriesGroup

/**
 * The main tab in its sheet host: the first commit's body of it, DetailBodyLambda mode 2 (the bottom
 * bar over the search screen, searchscreen.ScreenContentLambda, with the tab's dialogs, sheets and the
 * captcha), given MainScreen's states. Its places 8 and 9 take the performance explanation's and the
 * update's state; the city and the favourites are read where they show (the controller's state and
 * the view model). While the sheet is hidden it holds the feedback form, which the bar's feedback
 * item shows.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun MainScreenContent(
    vm: MainViewModel,
    context: Context,
    sheetHostState: SheetHostState,
    destinationRoutesHierarchy: ImmutableList<*>,
    scope: CoroutineScope,
    listState: LazyListState,
    uiState: State<SearchState>,
    @Suppress("UNUSED_PARAMETER") region: State<City?>,
    @Suppress("UNUSED_PARAMETER") favorites: State<ImmutableList<String>>,
    searchState: State<CommonSearchState>,
    screenHeight: Dp,
    stories: State<ImmutableList<StoriesGroup>>,
    sitesInfo: State<ImmutableList<SiteInfo>>,
    popularRequests: State<ImmutableList<PopularRequest>>,
) {
    val sheet = sheetHostState.sheets
    val feedbackForm = remember(vm) {
        val form: @Composable () -> Unit = { FeedbackSheet.ShowFeedbackSheet(Modifier, vm.feedbackController) }
        composableLambdaInstance(sheet.key.hashCode(), true, form)
    }
    LaunchedEffect(sheet, sheet.swipeableState.currentValue) {
        if (sheet.swipeableState.currentValue == Visibility.HIDDEN) {
            BottomSheetStore.configs.value = BottomSheetStore.configs.value + (sheet.key to AppBottomSheetContent(true, true, true, feedbackForm))
        }
    }
    val performanceExplanation = vm.commonSearchController.performanceExplanation.state.collectAsStateWithLifecycle()
    val updates = vm.dispatcherScope.state.collectAsStateWithLifecycle()
    val body = remember(vm, context, sheet, destinationRoutesHierarchy, scope, listState, screenHeight) {
        // collectAsStateWithLifecycle's state is produceState's MutableState.
        @Suppress("UNCHECKED_CAST")
        DetailBodyLambda(
            vm, context, sheet, destinationRoutesHierarchy, scope, listState, uiState, performanceExplanation, updates,
            searchState as MutableState<CommonSearchState>, screenHeight.value, stories, sitesInfo, popularRequests,
        )
    }
    body.invoke(currentComposer, 1)
}
