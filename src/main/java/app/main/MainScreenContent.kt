package app.main

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.detail.SizedContentLambda
import app.feedback.RateOption
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.model.SiteInfo
import app.navigation.ScreenEventHandler
import app.navigation.SearchEventHandler
import app.navigation.SearchScreen
import app.navigation.observeEffects
import app.search.SearchResultClick
import app.search.StartSearchEvent
import app.search.StopSearchEvent
import app.search4.CommonSearchState
import app.sheet.SheetHostState
import app.ui3.ShowHowToSearchEvents
import app.viewmodel.SearchState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import nh.City
import nh.PopularRequest
import nh.StoriesGroup

/**
 * The main tab's search screen over the main view model: the screen's events go to the view model
 * and its common search controller (ScreenEventHandler), an offer opens through SearchEventHandler
 * (ACTION_VIEW, put-click/), and a search starts and stops the search service with it.
 */
@Composable
internal fun MainScreenContent(
    vm: MainViewModel,
    context: Context,
    sheetHostState: SheetHostState,
    destinationRoutesHierarchy: ImmutableList<*>,
    scope: CoroutineScope,
    listState: LazyListState,
    uiState: State<SearchState>,
    region: State<City?>,
    favorites: State<ImmutableList<String>>,
    searchState: State<CommonSearchState>,
    screenHeight: Dp,
    stories: State<ImmutableList<StoriesGroup>>,
    sitesInfo: State<ImmutableList<SiteInfo>>,
    popularRequests: State<ImmutableList<PopularRequest>>,
) {
    val screenEvents = remember(vm) { ScreenEventHandler(vm, 6) }
    val viewModelEvents = remember(vm) { ScreenEventHandler(vm, 5) }
    val searchService = remember(vm, context) { SearchEventHandler(vm, context) }
    val resultClicks = remember(vm, context) { SearchEventHandler(context, vm) }
    // The search's filter sheet (SizedContentLambda kind 2) in the screen's sheet host; its save button closes it.
    val filterSheet = remember(vm, sheetHostState, screenHeight) { SizedContentLambda(screenHeight.value, vm, sheetHostState.sheets, 2) }
    val filters = vm.commonSearchController.filters.state.collectAsStateWithLifecycle()
    // The captcha that the search waits on shows in the sheet (what DetailBodyLambda mode 2 runs, out of the build).
    val captchaEvents = remember(vm) { ScreenEventHandler(vm, 4) }
    observeEffects(searchState.value.currentCaptchaWebView, sheetHostState.sheets, captchaEvents)
    SearchScreen(
        commonSearchState = searchState.value,
        listState = listState,
        showStoresButton = false,
        // The header's shop-list button stands out while the filter leaves shops out.
        showFeedbackButton = !filters.value.areAllSitesAvailable,
        popularRequests = popularRequests.value,
        sitesInfoList = sitesInfo.value,
        storiesList = stories.value,
        onStoresListClick = {
            @Suppress("UNCHECKED_CAST")
            sheetHostState.sheets.applyState(true, true, true) { (filterSheet as (Composer, Int) -> Unit)(currentComposer, 0) }
        },
        // As the bottom bar's feedback item: the dislike rating opens the feedback form.
        onSendFeedbackClick = { vm.feedbackController.sendRate(RateOption.dislikeOption) },
        favoriteOffersIds = favorites.value,
        viewModelEvent = { viewModelEvents(it) },
        searchEvents = { event ->
            if (event is SearchResultClick) {
                resultClicks(event.info)
            } else {
                // A blank query starts no search, and so no service.
                val searching = searchState.value.query.isNotBlank()
                screenEvents(event)
                if (event == StartSearchEvent && searching) searchService(ShowHowToSearchEvents.StartSearch)
                if (event == StopSearchEvent) searchService(ShowHowToSearchEvents.StopSearch)
            }
        },
    )
}
