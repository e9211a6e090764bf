package app.search4

import androidx.compose.runtime.Composable
import app.filter.OfferViewModel
import app.model.SearchFilter
import app.offers.OfferList
import app.AppError
import app.ads.viewmodel.AdStateViewModel
import app.filter2.RuntimeFilterState
import app.filter2.StateHolder
import app.search.BannerEvent
import app.search.ClearSearchEvent
import app.search.FavoriteToggleEvent
import app.search.FavoritesRepository
import app.search.HideOfferEvent
import app.search.CancelHidingEvent
import kotlinx.coroutines.flow.update
import selection.HideOfferAction
import app.search.ExpandGroupEvent
import app.model.OffersGroupUi
import app.sessions.SessionMapper
import app.search.ResetFiltersEvent
import app.search.SearchResultClick
import app.search.ShowMessageEvent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.search.QueryChanged
import app.search.SearchEvent
import app.search.SearchRepository
import app.search.StartSearchEvent
import app.search.StopSearchEvent
import app.search.ContinueSearchEvent
import app.search5.SearchController
import app.repository2.MetricsRepository
import app.settings2.SettingsReader
import app.navigation4.NavigationCommandHolder
import io.appmetrica.analytics.AppMetrica
import provider.CachedProvider
import app.db.tx.TransactionRunner
import app.search5.SearchProgressState
import app.search5.SearchTab
import app.search5.pauseSearching
import app.state.FlowStateHolder
import app.domain.AppSettingsStore
import model.SearchEngineMode
import searchscreen.SearchViewModelJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.background.CollectorState
import app.repository2.NetworkPreferences
import app.model.AdBanner
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nh.PageType

/**
 * The common search controller that the main, favourites and promo-code screens share (ServiceFactory
 * #45): it runs the search engine [sitesRepository] for the query of the main field and keeps the
 * search screen's state (shops' groups, progress, hints).
 */
class SearchViewModel(
    val sitesRepository: SearchController,
    val searchRepository: SearchRepository,
    val filters: OfferViewModel,
    val favoritesRepository: FavoritesRepository,
    /** The main screen's banners (get-ad/, ad-event/). */
    val adState: AdStateViewModel,
    /** The app settings: the favourites' save type that a new search reads. */
    val settingsStore: AppSettingsStore,
    /** The install and first-search times (`metrics_prefs`) of the first search after install. */
    metrics: MetricsRepository,
    /** The server setting NUMBER_OF_DAYS_FOR_FIRST_SEARCH (SettingsReader variant 4). */
    private val reader: SettingsReader,
    /** Opens the search screen for a search handed in from outside (StateSyncJob kind 1). */
    val navigator: NavigationCommandHolder,
    /** The review prompt (the main tab's ProductStateContent) and the performance explanation's state. */
    val searchLogic: app.feedback.ReviewViewModel,
    val performanceExplanation: app.action.PerformanceExplanationViewModel,
) : FlowStateHolder<CommonSearchState>(
    CommonSearchState(
        SearchMode.Default, SearchTab.None, OfferList.EMPTY, SearchProgressState(), "", false, null,
        PageType.BROWSER, false, OfferList.EMPTY, false, false, null, null, false, OfferList.EMPTY, null, false
    )
) {
    val scope: CoroutineScope get() = controllerScope

    /** The running search's preparation, so that a stop also ends a search still being prepared. */
    var searchJob: Job? = null

    /** The main screen's search settings are the filter sheet's. */
    val settingsHandler get() = filters

    /** The filters that the main screen resets. */
    val filtersState = StateHolder(RuntimeFilterState())

    /** Swipes an offer into the favourites or out of them. */
    val favorites = FavoriteToggle()

    inner class FavoriteToggle {
        fun toggle(event: FavoriteToggleEvent) {
            scope.launch(Dispatchers.IO) {
                if (event.isFavorite) favoritesRepository.removeFavorite(event.offer.offer.id) else favoritesRepository.addFavorite(event.offer)
            }
        }
    }

    /** The server setting, and the app settings and scope of a search handed in from outside (StateSyncJob kind 1). */
    val settings = Settings()

    inner class Settings {
        val store get() = settingsStore
        val scope get() = controllerScope
        suspend fun readSetting() = reader.readSetting()
    }

    /** Reports a search handed in from outside (StateSyncJob kind 1). */
    val tracker = SearchTracker()

    inner class SearchTracker {
        fun send() = logEvent("Search from outside")
    }

    /** Turns a query into the other script for hints (Latin and Cyrillic). */
    val layoutConverter = LayoutConverter()

    /** The search's errors, which HomeEventHandler kind 3 puts in the state. */
    val errors = MutableSharedFlow<AppError>(extraBufferCapacity = 1)

    /** The results list's effects at a new stage (LifecycleCoroutineLambda kind 24); no list in the tree collects them yet. */
    val listEffects = MutableSharedFlow<effects.ListEffect>(extraBufferCapacity = 1)

    init {
        // HomeEventHandler's kinds take the VPN state, the city, the app's lifecycle, the errors, the
        // engine's groups (sorted by price), progress and stage and its web views into the state.
        val cities = searchRepository.cityRepository
        val flows = listOf(
            (sitesRepository.responseTimeTracker.settings.repository as NetworkPreferences).vpnStatus,
            cities.cityDataStore.data.map { cities.getCity() }.filterNotNull().distinctUntilChanged(),
            CollectorState.state,
            errors,
            // The banners of get-ad/ stand among the groups (AdBanner items, the list's banner form).
            combine(sitesRepository.offersGroupsOperator.sortedGroups, adState.state) { groups, ads -> withBanners(groups, ads.banners) },
            sitesRepository.selectionState.holder.stateFlow.map { (it as Pair<*, *>).first },
            sitesRepository.searchTab,
            sitesRepository.contentMiner.webViewContentMiner.webViews,
            sitesRepository.contentMiner.webViewContentMiner.restoreWebView,
        )
        flows.forEachIndexed { kind, flow -> scope.launch { flow.collect(HomeEventHandler(this@SearchViewModel, kind)) } }
    }

    /** Each banner before the group at its position; those at or past the end after the last group. */
    private fun withBanners(groups: List<Any?>, ads: List<nh.Ad>): List<Any?> {
        fun banners(at: (Int) -> Boolean) = ads.filter { at(it.position) }.map { AdBanner(it.img, it.id, it.position, it.url) }
        return groups.flatMapIndexed { index, group -> banners { it == index } + group } + banners { it >= groups.size }
    }

    /** The stored shop list (sites_info), which the main screen shows as its shop chips. */
    val sitesInfo = ScreenHolder(sitesRepository.sitesRepository.source.observeSites()
        .map { it.toImmutableList() }.stateIn(controllerScope, SharingStarted.Eagerly, persistentListOf()))

    /** The main screen's sample queries and stories, which the main view model hands on, and the search's city. */
    val popularRequests = ScreenHolder<kotlinx.collections.immutable.ImmutableList<nh.PopularRequest>>(persistentListOf())
    val stories = ScreenHolder<kotlinx.collections.immutable.ImmutableList<nh.StoriesGroup>>(persistentListOf())
    val region = ScreenHolder(mutableState.map { it.currentCity }.stateIn(controllerScope, SharingStarted.Eagerly, null))

    /**
     * As the screen starts to follow the state, the shop list is loaded (get-sites/); a failure is the data loading error.
     * The result is set on the main thread, where the state's other writers copy it.
     */
    override fun initialize() {
        setState(mutableState.value.copy(dataLoading = true, dataLoadingError = null))
        scope.launch {
            val loaded = withContext(Dispatchers.IO) { sitesRepository.sitesRepository.source.fetchSitesInfo() }
            setState(mutableState.value.copy(dataLoading = false, dataLoadingError = loaded.error))
        }
    }

    /** The metrics store under the names that InstallCheckCoroutine kind 0 reads, resolved at once. */
    val searchTimes = (CachedProvider.of(javax.inject.Provider { metrics }) as CachedProvider).apply { get() }
    val searchTimeStore get() = searchTimes
    val firstSearchStore get() = searchTimes

    /** When the hidden offer's banner goes, its hides can no longer be cancelled. */
    private val hidingTimer by lazy {
        TimeoutTimer(this) { sitesRepository.offersGroupsOperator.hideOperator.state.value = emptyList() }.also { sitesRepository.timer = it }
    }

    /** The event is reported to AppMetrica off the main thread (TaskContinuation kind 3). */
    @Suppress("UNCHECKED_CAST")
    fun logEvent(name: String) { scope.launch(Dispatchers.IO, block = app.io.TaskContinuation(name, null, 3) as suspend CoroutineScope.() -> Unit) }

    /** The text of the main search field. */
    val searchQuery = mutableState.map { it.query }.stateIn(controllerScope, SharingStarted.Eagerly, "")

    fun sendEvent(event: Any?) = emit(event)

    /**
     * The screens' form of [onEvent] (DetailActionLambda): a search event goes to it; any other
     * (the how-to-search help, a refresh) is an effect for the screen's handler, as [sendEvent].
     */
    fun handleEvent(event: Any?) = if (event is SearchEvent) onEvent(event) else sendEvent(event)

    /** Hands each effect sent with [sendEvent] to the screen's handler. */
    @Composable
    fun CollectEffects(handler: (Any?) -> Unit) = collectState(handler)

    fun onEvent(event: SearchEvent) {
        val state = mutableState.value
        when (event) {
            is QueryChanged -> {
                setState(state.copy(query = event.query, showSearchButton = event.query.isNotBlank()))
                scope.launch(Dispatchers.IO) { loadHints() }
            }
            StartSearchEvent -> {
                val query = state.query.trim()
                // A blank field starts nothing.
                if (query.isEmpty()) return
                setState(state.copy(screenState = SearchMode.Search, showSearchHints = false, searchFieldFocused = false, searchError = null))
                val holder = sitesRepository.selectionState.holder
                holder.stateFlow.value = Pair((holder.stateFlow.value as Pair<*, *>).first, query)
                scope.launch(Dispatchers.IO) { searchRepository.saveSearchHint(query) }
                // The first search within NUMBER_OF_DAYS_FOR_FIRST_SEARCH days of the install is reported once.
                scope.launch(Dispatchers.IO, block = InstallCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                // The save type ONE_SEARCH keeps the favourites for one search only (StateSyncJob kind 1).
                scope.launch(Dispatchers.IO) {
                    if (SearchViewModelJob(this@SearchViewModel, 21).invoke(this) == SearchEngineMode.ONE_SEARCH) {
                        SearchViewModelJob(this@SearchViewModel, 3).invoke(this)
                    }
                }
                searchJob?.cancel()
                // The filter sheet's price range (blank is no bound) and exact match go with the query.
                val filter = filters.mutableState.value
                val searchFilter = SearchFilter(filter.minPrice.toIntOrNull() ?: 0, filter.maxPrice.toIntOrNull() ?: 0, filter.isQueryMatchExact)
                searchJob = sitesRepository.scope.launch {
                    sitesRepository.prepareColdSearching(query, searchFilter)
                    // Neither get-cat/ nor get-sites-without-cat/ gave a shop: the backend could not be reached.
                    if (sitesRepository.cacheOperator.state.category?.sites.isNullOrEmpty()) {
                        errors.emit(AppError("", 0))
                        sitesRepository.finishSearch()
                    }
                }
            }
            StopSearchEvent -> sitesRepository.scope.launch {
                // Neither the preparation nor the category's page and parsing may start shops again.
                searchJob?.cancel()
                sitesRepository.categoryJob?.cancel()
                sitesRepository.categoryParseJob?.cancel()
                sitesRepository.pauseSearching()
                val operator = sitesRepository.offersGroupsOperator
                val stopped = operator.groupsState.value.filter { it.loading }
                // The shops still loading keep what they found and show as stopped; the search is over.
                sitesRepository.contentMiner.webViewContentMiner.deferredGroups.clear()
                // Shops still pending without a group yet (a stop during the preparation) end too.
                val selection = sitesRepository.selectionState
                selection.markAllFinished(stopped.map { it.siteInfo.id } + synchronized(selection.pendingIds) { selection.pendingIds.toList() })
                operator.updateGroups(*stopped.map { it.copy(loading = false, isStopped = true) }.toTypedArray())
                sitesRepository.finishSearch()
            }
            // The stopped shops, closed and loading again (TaskContinuation kind 7), go back to the queue.
            ContinueSearchEvent -> sitesRepository.scope.launch {
                @Suppress("UNCHECKED_CAST")
                val stopped = (app.io.TaskContinuation(sitesRepository.offersGroupsOperator, null, 7) as suspend CoroutineScope.() -> List<OffersGroupUi>).invoke(this)
                    .map { it.copy(isStopped = false) }
                sitesRepository.selectionState.finishedIds.removeAll(stopped.map { it.siteInfo.id }.toSet())
                sitesRepository.selectionState.updateProgress()
                sitesRepository.offersGroupsOperator.updateGroups(*stopped.toTypedArray())
                stopped.forEach { sitesRepository.contentMiner.enqueue(it, false) }
            }
            SearchEvent.ClearFocus -> setState(state.copy(showSearchHints = false, searchFieldFocused = false))
            is SearchEvent.HintSelected -> {
                setState(state.copy(query = event.hint.text, showSearchButton = true))
                onEvent(StartSearchEvent)
            }
            is SearchEvent.GroupClicked -> Unit
            is SearchResultClick -> scope.launch(Dispatchers.IO) {
                val info = event.info
                val analytics = sitesRepository.responseTimeTracker.dataStore.repository
                val device = analytics.deviceRepository
                analytics.analyticsApi.putClick(device.androidId, device.deviceModel, device.osVersion, info.sid, info.query, info.url, info.category)
            }
            is ShowMessageEvent -> sendEvent(event.message)
            // The offer stays in its shop's group, hidden; the group's lowest price follows the offers shown.
            is HideOfferEvent -> {
                sitesRepository.offersGroupsOperator.updateGroup(event.offer.offer.sid) { group ->
                    group.copy(offers = group.offers.map { if (it.id == event.offer.offer.id) it.copy(isHidden = true) else it }.toImmutableList())
                }
                // The hide can be cancelled while its banner shows: 5 s (TimeoutTimer), anew with each hide.
                sitesRepository.offersGroupsOperator.hideOperator.state.update { it + HideOfferAction(event.offer.offer.sid, event.offer.offer.id) }
                setState(state.copy(showHiddenItemSnackBar = true))
                hidingTimer.cancel()
                hidingTimer.start()
            }
            // The banner's cancel: the offers hidden in its time show again.
            CancelHidingEvent -> {
                app.tasks2.TaskDispatcher(11, this)()
                sitesRepository.offersGroupsOperator.clearHiddenGroups()
                setState(state.copy(showHiddenItemSnackBar = false))
            }
            // A group's "show all" opens or closes it (SessionMapper kind 13).
            is ExpandGroupEvent -> sitesRepository.offersGroupsOperator.updateGroup(event.siteId, SessionMapper(13) as (OffersGroupUi) -> OffersGroupUi)
            // The main screen's handlers take these to the filters, favourites and banners.
            ResetFiltersEvent, is FavoriteToggleEvent, is BannerEvent -> Unit
            // The captcha's refresh button: the page waiting on its captcha loads again (TaskContinuation kind 6).
            yj.ReloadCaptchaEvent -> state.currentCaptchaWebView?.let {
                scope.launch(Dispatchers.Main, block = app.io.TaskContinuation(it, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            ClearSearchEvent -> {
                sitesRepository.cancelPreviousSearching()
                setState(state.copy(screenState = SearchMode.Default, query = "", showSearchButton = false))
            }
            else -> Unit
        }
    }

    /**
     * The stored queries that contain the text or its form in the other script, newest first
     * ([TransactionRunner] kind 2).
     */
    suspend fun loadHints() = TransactionRunner(this).invoke(null)
}
