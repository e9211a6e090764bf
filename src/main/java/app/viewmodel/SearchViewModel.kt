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
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import settings.SettingsReader
import stories.StoriesUseCase
import sites.SiteInfoProvider

internal class SearchViewModel(
    navigationManager: NavigationCommandHolder,
    val recentQueries: RecentQueries,
    val searchResults: SettingsReader,
    val productDetails: SettingsReader,
    val favorites: SettingsReader,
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

    companion object {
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

    /**
     * The framework cancels viewModelScope, but not dispatcherScope's scope, so that scope is
     * cancelled here.
     */
    override fun onCleared() {
        dispatcherScope.controllerScope.cancel()
    }

    /**
     * The collectors started here (0, 3, 4, 8, 9) run until viewModelScope is cancelled. Tasks 7
     * and 8 use the scope's default main dispatcher, and task 7 moves its own loading to IO.
     */
    override fun initialize() {
        viewModelScope.launch { SearchTaskA(7, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(5, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(0, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(3, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(4, this@SearchViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(9, this@SearchViewModel).run() }
        // SearchTaskA has no case for 11, so this runs its else branch and refreshes scopeHolder.
        viewModelScope.launch(Dispatchers.IO) { SearchTaskA(11, this@SearchViewModel).run() }
        viewModelScope.launch { SearchTaskA(8, this@SearchViewModel).run() }
    }

    fun handleViewEvent(viewEvent: SearchViewEvent) {
        when (viewEvent) {
            is ToggleState -> {
                // Work starts only on a real change, so receiving the current value again launches
                // nothing.
                if (state.value.enabled != viewEvent.enabled) {
                    // Kind 3 of app.search2.SearchCoroutine: the push setting of the main screen.
                    viewModelScope.launch(Dispatchers.IO, block = app.search2.SearchCoroutine(this, viewEvent.enabled, 3))
                }
            }

            is FlagState -> {
                viewModelScope.launch(Dispatchers.IO) {
                    OfferHandler(this@SearchViewModel, viewEvent.enabled).run()
                }
            }

            is CountState -> {
                val itemId = viewEvent.count
                // This starts on the main dispatcher. SearchTaskB fetches on IO itself and then
                // sets siteInfo.
                viewModelScope.launch { SearchTaskB(1, this@SearchViewModel, itemId).run() }
            }

            SimpleState.stateOne -> navigationManager.sendCommand(CityDestination(MainDestination.INSTANCE, 2))

            // This undoes ItemSelected, which is what sets siteInfo.
            SimpleState.stateTwo -> setState(state.value.copy(siteInfo = null))

            // Task 10 clears the error, waits 2000 ms, then reloads messages.
            SimpleState.stateThree -> viewModelScope.launch { SearchTaskA(10, this@SearchViewModel).run() }

            is ItemState -> {
                val story = viewEvent.item
                // The story task runs in the background, and navigation is sent right away without
                // waiting for it.
                viewModelScope.launch(Dispatchers.IO) { StoryViewTask(this@SearchViewModel, story, 21).run() }
                navigationManager.sendCommand(StoriesDestination(MainDestination.INSTANCE, story.id))
            }
        }
    }
}
