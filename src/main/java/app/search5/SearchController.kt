/*
 * Runs one search across the user's selected sites and keeps their offer groups up to date.
 * prepareSearching clears the last search and builds one loading group per selected site. The
 * category comes from parseCategory, which reads a page body, and startSites then either searches
 * each site or marks it finished. Results reach handleApiContent or handleWebViewContent through
 * the content miner's callback and update the groups. cacheOperator.state holds the query,
 * category and page body for all of these methods, and selectionState tracks pending and finished
 * ids. Groups must exist before startSites runs, because the start methods only update sites that
 * already have a group.
 */
package app.search5

import app.FlowWrapper
import app.queue.QueuedEntry
import app.cache.CacheClearer
import app.callbacks.Clock
import app.content.ContentMinerCoordinator
import app.content2.ApiContent
import app.content2.NoneOption
import app.content2.Option
import app.content2.WebViewContent
import app.flow.transform.OffersCoroutine
import android.util.Log
import android.webkit.WebSettings
import app.model.Category
import app.model.DeviceType
import app.model.SitesDuration
import entity.requests.SiteDurationRequestEntity
import kotlinx.coroutines.flow.Flow
import app.model.LaunchConfig
import app.model.OffersGroupUi
import app.model.SearchFilter
import app.model.Site
import app.motion.SelectionState
import app.setup.CacheSearchSetup
import app.setup.ColdSearchSetup
import app.sites.SitesRepository
import com.google.android.gms.internal.measurement.l4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import search.SearchHolder

class SearchController(
    val searchHolder: SearchHolder,
    val secondarySearchHolder: SearchHolder,
    val tertiarySearchHolder: SearchHolder,
    val cacheClearer: CacheClearer,
    val secondaryCacheClearer: CacheClearer,
    val sitesRepository: SitesRepository,
    val selectionState: SelectionState,
    val cacheOperator: OffersSyncManager,
    val offersGroupsOperator: OffersGroupsOperator,
    val responseTimeTracker: ResponseTimeTracker,
    val contentMiner: ContentMinerCoordinator
) {
    var searchCount: Int = 0
    /**
     * Cancelled, together with categoryParseJob and resultJob, by cancelPreviousSearching, so a
     * new search never receives category work from an older one.
     */
    var categoryJob: Job? = null
    var categoryParseJob: Job? = null
    var resultJob: Job? = null
    /**
     * Runs on the main thread, and its SupervisorJob keeps one failed child coroutine from
     * cancelling the others launched here.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /** The how-to-search start's request (TaskContinuation kind 2) and its one search job at a time. */
    val request = search.FilterRequest()
    var searchJob: Job? = null

    /** Ends that search and drops the request's filter. */
    fun reset() {
        searchJob?.cancel()
        searchJob = null
        request.filter.value = null
    }
    val isPreparing = MutableStateFlow(false)
    /**
     * Combines isPreparing with the operator's offers state. Under WhileSubscribed(5000, 5000),
     * the upstream stops 5 s after the last subscriber leaves, and the value returns to
     * SearchTab.None after another 5 s. loadCategoryWebView checks for that None value.
     */
    val searchTab: StateFlow<SearchTab> = (FlowWrapper(
        isPreparing,
        offersGroupsOperator.offersState,
        SiteCheckCompletionCoroutine(this, null) as Function3<*, *, *, *>
    ) as Flow<SearchTab>).stateIn(
        scope,
        SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds, 5.seconds.inWholeMilliseconds),
        SearchTab.None
    )
    val handledSiteIds = LinkedHashSet<Int>()
    /** The 5 s of the hidden offer's banner (app.search4.TimeoutTimer), set by the common controller's first hide. */
    lateinit var timer: app.search4.TimeoutTimer

    init {
        log("init")
        // Set before either launch below, so the operator already has this scope when it loads or
        // refreshes. The two IO launches run concurrently, in no fixed order.
        offersGroupsOperator.scope = scope
        scope.launch(Dispatchers.IO) { offersGroupsOperator.loadGroups() }
        scope.launch(Dispatchers.IO) { offersGroupsOperator.refreshGroups() }
        // The saved sort order goes to the operator as it changes (SessionSuspendTask kind 2).
        scope.launch { offersGroupsOperator.sortOrders.collect(SearchCollector(offersGroupsOperator, 1)) }
        log("initialized")
    }

    suspend fun loadCategoryWebView() {
        log("launch getting category webView")
        // The page is configured from the first known site whose url contains the category host,
        // ignoring case. With no host or no match, siteInfo is null, checkCaptcha is empty and the
        // default cache mode is used.
        val categorySite = cacheOperator.state.categorySiteHost
        val siteInfo = if (categorySite != null) {
            sitesRepository.allSites.firstOrNull { info -> info.url.contains(categorySite, ignoreCase = true) }
        } else {
            null
        }
        val checkCaptcha = siteInfo?.checkCaptcha.orEmpty()
        val launchConfig = LaunchConfig(
            checkCaptcha,
            DeviceType.Desktop,
            true,
            true,
            true,
            if (siteInfo != null && !siteInfo.useCache) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT,
            false
        )
        // Int.MAX_VALUE is the same value that selectionState uses as the category's pending id
        // elsewhere in this class.
        val webViewContent = contentMiner.webViewContentMiner.loadPage(
            Int.MAX_VALUE,
            launchConfig,
            true,
            cacheOperator.state.actionsToGetCategory
        )
        // If the tab has fallen back to None while the page loaded, the body is dropped and no
        // category is parsed.
        if (searchTab.value != SearchTab.None) {
            cacheOperator.state = cacheOperator.state.copy(bodyToGetCategory = webViewContent.body)
            if (webViewContent.hasCaptcha) {
                log("category WebView content gotten with captcha")
                // With a captcha, the body is stored now and stored again from each ready result,
                // and parsing waits until the page is ready.
                contentMiner.webViewContentMiner.pollUntilReady(Int.MAX_VALUE, true) { content ->
                    cacheOperator.state = cacheOperator.state.copy(bodyToGetCategory = content.body)
                    loadCategoryFromState()
                }
            } else {
                log("category WebView content gotten")
                loadCategoryFromState()
            }
        }
    }

    suspend fun handleApiContent(group: OffersGroupUi, content: ApiContent) {
        if (!content.hasError) {
            handleGroupResult(group, content)
            return
        }
        log("api group content ERROR | site id: " + group.siteInfo.id)
        // A failed API response still finishes its id, so the group stops loading and counts
        // toward progress.
        selectionState.markFinished(group.siteInfo.id)
        offersGroupsOperator.updateGroup(group.copy(loading = false, isErrorOnSite = true))
    }

    suspend fun handleWebViewContent(group: OffersGroupUi, content: WebViewContent) {
        if (!content.hasError) {
            if (content.hasCaptcha) {
                log("webView group content CAPTCHA | site id: " + group.siteInfo.id)
                selectionState.markFinished(group.siteInfo.id)
                offersGroupsOperator.updateGroup(group.copy(loading = false, isCaptcha = true))
            } else if (content.hasEmptyBody) {
                log("webView group content EMPTY BODY | site id: " + group.siteInfo.id)
                selectionState.markFinished(group.siteInfo.id)
                offersGroupsOperator.updateGroup(group.copy(loading = false, isErrorOnSite = true))
            } else if (content.hasBackgroundScriptError) {
                log("webView group content BACKGROUND SCRIPT ERROR | site id: " + group.siteInfo.id)
                // A background-script error does not finish the id or update the group. The group
                // waits in deferredGroups until resumeSearching queues it again.
                contentMiner.webViewContentMiner.deferredGroups.add(group)
            } else {
                handleGroupResult(group, content)
            }
        } else {
            log("webView group content RENDER ERROR or HTTP ERROR | site id: " + group.siteInfo.id)
            selectionState.markFinished(group.siteInfo.id)
            offersGroupsOperator.updateGroup(group.copy(loading = false, isErrorOnSite = true))
        }
    }

    suspend fun prepareColdSearching(query: String, filter: SearchFilter) {
        log("prepare cold searching")
        prepareSearching(ColdSearchSetup(this, query, filter, null, 5))
        // If the setup leaves no category, the method returns here without starting sites or
        // logging the final message.
        startSites(cacheOperator.state.category ?: return)
        log("cold searching prepared")
    }

    suspend fun resumeSearching() {
        log("resume searching")
        // Returns to category work only while the category is unknown and some group is still
        // loading. A stored body is parsed again, and with an empty body the page is reloaded.
        if (cacheOperator.state.category == null &&
            offersGroupsOperator.groupsState.value.any { group -> group.loading }
        ) {
            log("category is null AND there is group in loading")
            if (cacheOperator.state.bodyToGetCategory.isNotEmpty()) {
                loadCategoryFromState()
            } else {
                launchCategoryWebView()
            }
            log("searching resumed")
            return
        }
        log("category is NOT null")
        isPreparing.emit(false)
        val webViewContentMiner = contentMiner.webViewContentMiner
        val deferredGroups = webViewContentMiner.deferredGroups
        // Each deferred group is inserted at index 0, so the order is reversed. For example,
        // deferred [A, B] produces a queue of [B, A, ...] ahead of the existing entries.
        for (group in deferredGroups.toList()) {
            webViewContentMiner.results.items.add(0, QueuedEntry(group.siteInfo.id, group))
        }
        deferredGroups.clear()
        log("searching resumed")
    }

    suspend fun resumeSearchingFromCache() {
        log("resume searching from cache")
        // Set before preparing, so every response time recorded by the content handler is measured
        // from this moment.
        responseTimeTracker.lastCheckTime = Clock.now()
        prepareSearchingFromCache()
        isPreparing.emit(false)
        val category = cacheOperator.state.category
        if (category != null) {
            // Sites are started in their own coroutine while the category id is finished right
            // away, without waiting for them.
            scope.launch { startSites(category) }
        }
        selectionState.markFinished(Int.MAX_VALUE)
        log("searching from cache resumed")
    }

    suspend fun startCorrectSites(sites: List<Site>) {
        log("start enabled correct sites | count: " + sites.size)
        for (site in sites) {
            // A site with no existing group is skipped entirely: it is not updated, started or
            // finished.
            val existing = offersGroupsOperator.findGroup(site.id)
            val group = if (existing != null) {
                val state = cacheOperator.state
                existing.copy(
                    searchType = site.searchType,
                    launchConfig = site.toLaunchConfig(),
                    category = state.category?.category,
                    isCorrectCategory = !site.incorrectCategory,
                    query = state.currentQuery,
                    offers = l4_2.z(emptyList()),
                    actions = l4_2.z(site.actions),
                    loading = true,
                    isErrorOnSite = site.isErrorOnSite,
                    nothingWasFound = site.nothingWasFound,
                    isErrorFromServer = site.isErrorFromServer,
                    hasOffersCache = site.hasOffersCache,
                    isStopped = site.isStopped,
                    isHidden = site.isHidden,
                    linkToOpenOnClick = site.searchUrl
                )
            } else {
                null
            }
            if (group != null) {
                val info = group.siteInfo
                offersGroupsOperator.updateGroup(group)
                // A site with cached offers goes straight to result handling with NoneOption, and
                // no page is loaded for it.
                if (site.hasOffersCache) {
                    log("enabled correct site has offers cache | site id: " + info.id)
                    handleGroupResult(group, NoneOption.INSTANCE)
                } else if (!site.isErrorOnSite && !site.nothingWasFound && !site.isErrorFromServer && !site.isStopped && !site.isHidden) {
                    val categorySite = cacheOperator.state.categorySiteHost
                    // True only when a page is already loaded and this site's url contains the
                    // category host, ignoring case. That lets the miner know the loaded page
                    // belongs to this site.
                    val isCategorySiteLoaded = categorySite != null &&
                        info.url.contains(categorySite, ignoreCase = true) &&
                        contentMiner.webViewContentMiner.hasLoadedPage
                    log("start enabled correct site | site id: " + info.id)
                    contentMiner.enqueue(group, isCategorySiteLoaded)
                } else {
                    // Any of the error, nothing-found, stopped or hidden flags finishes the site
                    // with loading false and keeps its flags.
                    log("enabled correct site has result | site id: " + info.id)
                    selectionState.markFinished(info.id)
                    offersGroupsOperator.updateGroup(group.copy(loading = false))
                }
            }
        }
        log("enabled correct sites started")
    }

    suspend fun startIncorrectSites(sites: List<Site>) {
        log("start enabled incorrect sites | count: " + sites.size)
        // Every given id is finished first, including ids that have no group and are therefore
        // left out of the update below.
        selectionState.markAllFinished(sites.map { it.id })
        val groups = sites.mapNotNull { item ->
            offersGroupsOperator.findGroup(item.id)?.copy(
                searchType = item.searchType,
                launchConfig = item.toLaunchConfig(),
                category = cacheOperator.state.category?.category,
                isCorrectCategory = false,
                query = null,
                actions = l4_2.z(item.actions),
                loading = false,
                isErrorFromServer = item.isErrorFromServer,
                nothingWasFound = item.nothingWasFound,
                isErrorOnSite = item.isErrorOnSite,
                linkToOpenOnClick = item.searchUrl
            )
        }
        // All matching groups are written in one call, with the query cleared and loading false.
        offersGroupsOperator.updateGroups(*groups.toTypedArray())
        log("enabled incorrect sites started")
    }

    fun loadCategoryFromState() {
        loadCategory(cacheOperator.state.bodyToGetCategory)
    }

    fun cancelPreviousSearching() {
        log("cancel previous searching")
        // Resets runtime state so nothing from the previous search remains. It also runs as the
        // first step of prepareSearching.
        isPreparing.value = false
        categoryJob?.cancel()
        categoryParseJob?.cancel()
        resultJob?.cancel()
        val webViewContentMiner = contentMiner.webViewContentMiner
        val launchingWebViews = webViewContentMiner.launchingWebViews
        val restoreWebView = webViewContentMiner.restoreWebView
        val webViews = webViewContentMiner.webViews
        val previousWebViews = webViews.value
        // The map is emptied before the old views are destroyed, so the flow never exposes a view
        // that has already been destroyed. The restore view is swapped out first in the same way.
        webViews.value = emptyMap()
        for (webView in previousWebViews.values) {
            webView?.destroy()
        }
        val previousRestoreWebView = restoreWebView.value
        restoreWebView.value = null
        previousRestoreWebView?.destroy()
        for (webView in launchingWebViews) {
            webView.reset()
        }
        launchingWebViews.clear()
        webViewContentMiner.hasLoadedPage = false
        webViewContentMiner.isLoading.value = false
        webViewContentMiner.results.clear()
        contentMiner.apiContentMiner.results.clear()
        offersGroupsOperator.reset()
        // Progress is reset to 0, and the pending set is reseeded with only Int.MAX_VALUE, the
        // category's id. finishSearch later clears that id with markFinished.
        val pendingIds = selectionState.pendingIds
        selectionState.progress = 0f
        selectionState.finishedIds.clear()
        pendingIds.clear()
        pendingIds.add(Int.MAX_VALUE)
        selectionState.updateProgress()
        selectionState.updateProgress()
        // A fresh state drops the previous query, category, category host and stored page body.
        cacheOperator.state = SearchCacheState()
        responseTimeTracker.captchaFlow.value = null
        responseTimeTracker.groupsFlow.value = null
        log("previous searching canceled")
    }

    fun launchCategoryWebView() {
        categoryJob = scope.launch { loadCategoryWebView() }
    }

    fun loadCategory(body: String) {
        categoryParseJob = scope.launch { parseCategory(body) }
    }

    fun handleGroupResult(group: OffersGroupUi, content: Option) {
        // Result processing is launched in scope, so callers return before the group is updated.
        scope.launch(block = OffersCoroutine(this, group, content, null) as suspend CoroutineScope.() -> Unit)
    }

    fun log(message: String) {
        // Each message is written from its own IO coroutine, so calling log only launches that
        // coroutine and returns.
        scope.launch(Dispatchers.IO) { Log.d("SearchController", message) }
    }

    suspend fun prepareSearching(block: suspend () -> Unit) {
        log("prepare searching")
        // Order matters here. The old search is cleared, the result handler is attached, and the
        // site list is refreshed before the site ids are added as pending next to Int.MAX_VALUE.
        cancelPreviousSearching()
        isPreparing.emit(true)
        startContentMinerHandler()
        sitesRepository.refresh()
        val siteIds = sitesRepository.selectedSites.map { it.id }
        selectionState.pendingIds.addAll(siteIds)
        selectionState.updateProgress()
        // The setup block runs after the pending ids are registered. The groups below read
        // currentQuery only after the block has finished.
        block()
        val sites = sitesRepository.selectedSites
        val query = cacheOperator.state.currentQuery
        // Each selected site gets a fresh group that is loading, collapsed and not hidden, and
        // this replaces any earlier groups.
        val groups = sites.map {
            OffersGroupUi(siteInfo = it, query = query, loading = true, isCaptcha = false, expanded = false, hasOffersCache = false, isHidden = false)
        }
        offersGroupsOperator.groupsState.value = groups
        offersGroupsOperator.loadGroups()
        log("searching prepared")
    }

    suspend fun prepareSearchingFromCache() {
        log("prepare searching from cache")
        prepareSearching(CacheSearchSetup(this, null, 4))
        log("searching from cache prepared")
    }

    suspend fun startContentMinerHandler() {
        log("start content miner handler")
        contentMiner.mineContent { group, content ->
            // The shop's time, from the search's start to its page's result (put-duration/).
            responseTimeTracker.recordResponseTime(group.siteInfo.id, Clock.now() - responseTimeTracker.lastCheckTime)
            if (content is ApiContent) handleApiContent(group, content)
            if (content is WebViewContent) handleWebViewContent(group, content)
        }
        log("content miner handler started")
    }

    /**
     * Starts the shops of the category: those that fit it are searched, those marked as not
     * fitting are finished, and selected shops that the category doesn't name are finished as
     * not fitting it.
     */
    suspend fun startSites(category: Category) {
        isPreparing.emit(false)
        // Sites flagged with incorrectCategory go to the incorrect list, and all others go to the
        // correct list.
        val (correct, incorrect) = category.sites.partition { !it.incorrectCategory }
        // The shops start in their groups' order, the shop order of the settings (OrderComparator:
        // each site id's index among the groups).
        val order = LinkedHashMap<Int, Int>()
        // Maps each site id to its position among the groups. For example, groups with ids [7, 3,
        // 9] give the map {7:0, 3:1, 9:2}.
        offersGroupsOperator.groupsState.value.forEachIndexed { index, group -> order[group.siteInfo.id] = index }
        loadEnabledSites(correct.sortedWith(OrderComparator(order, 0)))
        loadIncorrectSites(incorrect)
        val named = category.sites.map { it.id }.toSet()
        // Groups for selected sites that the category does not list are finished and shown as not
        // matching, with loading false.
        val missing = offersGroupsOperator.groupsState.value.filter { it.siteInfo.id !in named }
        selectionState.markAllFinished(missing.map { it.siteInfo.id })
        offersGroupsOperator.updateGroups(*missing.map { it.copy(isCorrectCategory = false, query = null, loading = false) }.toTypedArray())
    }

    /**
     * The category from the category page's body (get-cat/ with the body), then its shops.
     */
    suspend fun parseCategory(body: String) {
        val state = cacheOperator.state
        // When the response has no data, the error is logged and the method returns without
        // changing state or starting sites.
        val found = searchHolder.searchRepository.getCategory(state.currentQuery, body, 0, 0, false)
        val category = found.data ?: return log("category ERROR | " + found.error)
        // The category is stored before the sites start, so the start methods read it from
        // cacheOperator.state.
        cacheOperator.state = state.copy(category = category)
        startSites(category)
    }

    /** The category pending id is finished: the search is over. */
    fun finishSearch() {
        selectionState.markFinished(Int.MAX_VALUE)
        log("search finished")
    }

    /** put-duration/ with the seconds that each shop took. */
    suspend fun updateSiteResponseTimes(entries: List<SitesDuration>) {
        val config = responseTimeTracker.dataStore.repository
        val device = config.deviceRepository
        // Sends one entry per site, pairing each site with its duration, along with the device's
        // androidId and appVersion.
        config.analyticsApi.putDuration(device.androidId, device.appVersion, entries.map { SiteDurationRequestEntity(it.site, it.duration) })
    }

    /** The times of this search are sent or dropped; the next search counts anew. */
    fun onAllSitesFinished() {
        responseTimeTracker.reset()
        // Setting lastCheckTime to 0 makes the next search set its own start time before any
        // duration is measured from it.
        responseTimeTracker.lastCheckTime = 0L
        log("all sites finished")
    }
}
