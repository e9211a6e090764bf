/*
 * Holds the search screen's state and starts its background work. initialize launches a set of
 * SearchTaskA cases, most of them on the IO dispatcher. handleViewEvent turns each view event into
 * a state change, a navigation command or another launched task. The tasks reach the repositories
 * through this class's public properties, read state.value and write a modified copy back through
 * setState. onCleared cancels the separate controller scope held by dispatcherScope.
 */
package app.viewmodel

import app.config.ConfigHolder
import nh.PopularRequest
import app.navigation4.CityDestination
import app.navigation4.MainDestination
import app.navigation4.NavigationCommandHolder
import app.navigation4.StoriesDestination
import app.search4.SearchViewModel as CommonSearchViewModel
import app.state.NavViewModel
import app.continuation2.LocaleUpdater
import app.core2.TaggedHolder
import app.misc.MultiHolder
import app.feedback.FeedbackViewModel
import app.launcher.ScopeOwner
import app.queries.RecentQueries
import app.storyview.StoryViewTask
import androidx.lifecycle.viewModelScope
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ProcessLifecycleOwner
import app.navigation.ListStateEffect
import app.navigation.SearchEventHandler
import app.search4.CommonSearchState
import app.search4.ScreenHolder
import app.ui3.ShowHowToSearchEvents
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nh.City
import ru.selvorio.services.SearchService
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import settings.SettingsReader
import stories.StoriesUseCase
import sites.SiteInfoProvider

/**
 * The initial state holds SAMPLE_QUERIES, two empty lists, two false flags and two nulls; case 7
 * of SearchTaskA later fills in the error if loading fails.
 */
internal class SearchViewModel(
    navigationManager: NavigationCommandHolder,
    val recentQueries: RecentQueries,
    val searchResults: SettingsReader,
    val productDetails: SettingsReader,
    val favoritesSettings: SettingsReader,
    val cartItems: StoriesUseCase,
    val suggestions: StoriesUseCase,
    val settings: TaggedHolder,
    val messageChannel: SiteInfoProvider,
    val history: StoriesUseCase,
    val scopeHolder: ConfigHolder,
    val session: LocaleUpdater,
    val pendingQueries: SettingsReader,
    val priceFilter: SettingsReader,
    val brandFilter: SettingsReader,
    val sortOrder: SettingsReader,
    val commonSearchController: CommonSearchViewModel,
    val feedbackController: FeedbackViewModel,
    val dispatcherScope: ScopeOwner,
) : NavViewModel<SearchState>(
    navigationManager,
    SearchState(null, false, false, SAMPLE_QUERIES, persistentListOf(), persistentListOf(), null)
) {

    val navigationHelper = MultiHolder(viewModelScope)

    /** The navigation manager under the name DetailBodyLambda mode 2 reads. */
    @JvmField
    val navigationHolder = navigationManager

    /** The favourite offers' ids, which the main screen follows. */
    val favorites = ScreenHolder(mutableState.map { it.favoriteIds }.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf()))

    init {
        // The main screen follows the sample queries and the stories through the common controller's holders.
        viewModelScope.launch {
            // Runs for as long as viewModelScope is active, copying the popular requests and
            // stories of each collected state into the common controller, whether the change came
            // from this class or from a task.
            mutableState.collect {
                commonSearchController.popularRequests.value = it.popularRequests
                commonSearchController.stories.value = it.stories
            }
        }
    }

    /** Back on the screen, the list goes back to the position stored at the pause (ListStateEffect kind 0). */
    fun onResume(listState: LazyListState) = ListStateEffect(this, listState, 0).invoke(ProcessLifecycleOwner.get())

    /** At the pause, the list's position is stored (ListStateEffect kind 1). */
    fun onPause(listState: LazyListState) = ListStateEffect(this, listState, 1).invoke(ProcessLifecycleOwner.get())

    /**
     * The query of the main field changed: a cleared field ends the search, so a search service
     * still running stops ([context] is the activity, the screens' SearchServiceManager). The
     * search reads the city ([region]) itself.
     */
    fun onQueryChanged(context: Context, searchState: CommonSearchState, @Suppress("UNUSED_PARAMETER") region: City?) {
        // A StopSearch event is sent only for a blank query while SearchService reports it is
        // running; a non-blank query, or a blank one with no running service, does nothing, and
        // region is never read.
        if (searchState.query.isBlank() && SearchService.isRunning) SearchEventHandler(this, context)(ShowHowToSearchEvents.StopSearch)
    }

    companion object {
        /**
         * These are shown as popular requests from the start, and the init collector passes them
         * on to the common controller.
         */
        @JvmField
        val SAMPLE_QUERIES = persistentListOf(
            PopularRequest("iPhone 13 256"),
            PopularRequest("Lenovo Ideapad s145"),
            PopularRequest("Xiaomi Redmi 9"),
            PopularRequest("Микроволновка BFL520"),
            PopularRequest("Finish 100 шт"),
            PopularRequest("Fanko Pop Sombra 15 см"),
            PopularRequest("macbook pro m1 2020"),
            PopularRequest("xiaomi mi tv")
        )
    }

    override fun onCleared() {
        // Only the controller scope is cancelled here; this method does not touch the coroutines
        // launched on viewModelScope.
        dispatcherScope.controllerScope.cancel()
    }

    /**
     * Each collecting case (0, 3, 4, 8, 9) gets its own coroutine because collect suspends while
     * its flow is active. Case 7 loads story groups through case 6, case 5 applies the locale, and
     * case 11 falls to the else branch, which refreshes scopeHolder.
     */
    override fun initialize() {
        // Launched on viewModelScope's main dispatcher; SearchTaskA switches to IO itself for the
        // repository call.
        viewModelScope.launch { SearchTaskA(7, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(5, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(0, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(3, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(4, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(9, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(11, this@SearchViewModel).run() }
        // Case 8 follows CollectorState on viewModelScope's own dispatcher rather than on IO.
        viewModelScope.launch { SearchTaskA(8, this@SearchViewModel).run() }
    }

    fun handleViewEvent(viewEvent: SearchViewEvent) {
        when (viewEvent) {
            is ToggleState -> {
                // Only a change of the flag starts the coroutine; sending the current value again
                // does nothing.
                if (state.value.enabled != viewEvent.enabled) {
                    // Kind 3 of app.search2.SearchCoroutine: the push setting of the main screen.
                    viewModelScope.launch(Dispatchers.IO, block = app.search2.SearchCoroutine(this, viewEvent.enabled, 3))
                }
            }

            is FlagState -> {
                // Runs on IO without checking the current state, unlike ToggleState.
                viewModelScope.launch(Dispatchers.IO) {
                    OfferHandler(this@SearchViewModel, viewEvent.enabled).run()
                }
            }

            is CountState -> {
                // The count carries the site id: SearchTaskB case 1 loads it on IO and stores it
                // as siteInfo.
                val itemId = viewEvent.count
                viewModelScope.launch { SearchTaskB(1, this@SearchViewModel, itemId).run() }
            }

            SimpleState.stateOne -> navigationManager.sendCommand(CityDestination(MainDestination.INSTANCE, 2))

            // Clearing siteInfo undoes what a CountState event set.
            SimpleState.stateTwo -> setState(state.value.copy(siteInfo = null))

            // Retry: case 10 clears the error, waits two seconds, then reloads through case 7.
            SimpleState.stateThree -> viewModelScope.launch { SearchTaskA(10, this@SearchViewModel).run() }

            is ItemState -> {
                val story = viewEvent.item
                // StoryViewTask (kind 21) runs on IO while the navigation command below is sent at
                // once, so opening the story does not wait for the task to finish.
                viewModelScope.launch(Dispatchers.IO) { StoryViewTask(this@SearchViewModel, story, 21).run() }
                navigationManager.sendCommand(StoriesDestination(MainDestination.INSTANCE, story.id))
            }
        }
    }
}
