package searchscreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.detail.SizedContentLambda
import app.feedback.RateOption
import app.model.SiteInfo
import app.navigation.ScreenEventHandler
import app.navigation.SearchEventHandler
import app.navigation.SearchScreen
import app.search.SearchResultClick
import app.search.StartSearchEvent
import app.search.StopSearchEvent
import app.search3.SwipeableController
import app.search4.CommonSearchState
import app.ui3.ShowHowToSearchEvents
import app.viewmodel.SearchState
import app.viewmodel.SearchViewModel
import kotlinx.collections.immutable.ImmutableList
import nh.PopularRequest
import nh.StoriesGroup

/**
 * The main tab's content in the bottom bar (DetailBodyLambda mode 2): the search screen over the
 * main view model. The screen's events go to the view model and its common search controller
 * (ScreenEventHandler), an offer opens through SearchEventHandler (ACTION_VIEW, put-click/), and a
 * search starts and stops the search service with it; the shop list opens the filter sheet
 * (SizedContentLambda kind 2) in the tab's sheet.
 */
internal class ScreenContentLambda(
    private val listState: LazyListState,
    private val sheet: SwipeableController,
    private val screenHeight: Float,
    private val vm: SearchViewModel,
    private val searchState: State<CommonSearchState>,
    @Suppress("unused") private val uiState: State<SearchState>,
    private val stories: State<ImmutableList<StoriesGroup>>,
    private val sitesInfo: State<ImmutableList<SiteInfo>>,
    private val popularRequests: State<ImmutableList<PopularRequest>>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Content() {
        val context = LocalContext.current
        val screenEvents = remember(vm) { ScreenEventHandler(vm, 6) }
        val viewModelEvents = remember(vm) { ScreenEventHandler(vm, 5) }
        val searchService = remember(vm, context) { SearchEventHandler(vm, context) }
        val resultClicks = remember(vm, context) { SearchEventHandler(context, vm) }
        // The search's filter sheet (SizedContentLambda kind 2) in the tab's sheet; its save button closes it.
        val filterSheet = remember(vm, sheet, screenHeight) { SizedContentLambda(screenHeight, vm, sheet, 2) }
        val filters = vm.commonSearchController.filters.state.collectAsStateWithLifecycle()
        val favorites = vm.favorites.state.collectAsStateWithLifecycle()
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
                sheet.applyState(true, true, true) { (filterSheet as (Composer, Int) -> Unit)(currentComposer, 0) }
            },
            // As the bottom bar's feedback item: the dislike rating opens the feedback form.
            onSendFeedbackClick = { vm.feedbackController.sendRate(RateOption.dislikeOption) },
            favoriteOffersIds = favorites.value,
            viewModelEvent = { viewModelEvents(it) },
            searchEvents = { event ->
                // A shop chip's click (app.ui2.ClickAction's default) has opened the shop's site itself and
                // carries no query: it is only recorded (put-click/); the others open their link here.
                if (event is SearchResultClick && event.info.query == null) {
                    screenEvents(event)
                } else if (event is SearchResultClick) {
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
}
