/*
 * Controller extensions that save, pause, retry and clear a search. goToBackground folds each
 * offers group's flags back into the cached category's sites and then syncs the cache.
 * pauseSearching tears down the loaders and parks the still-loading groups in deferredGroups.
 * retryCategory and removeGroupAt re-launch work after a captcha or a failed category load. Every
 * step reads and writes the controller's shared cacheOperator, offersGroupsOperator and
 * contentMiner state.
 */
package app.search5

import app.model.Site
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

/**
 * Re-requests the category for the cached query, with an empty string, zero numbers and false in
 * place of a filter.
 */
internal suspend fun SearchController.fetchForCurrentQuery() =
    searchHolder.searchRepository.getCategory(cacheOperator.state.currentQuery, "", 0, 0, false)

/**
 * Restarts a cold search from the cached query and filter.
 */
internal suspend fun SearchController.refreshOnChange(value: Int) {
    prepareColdSearching(cacheOperator.state.currentQuery, cacheOperator.state.currentSearchFilter)
}

internal suspend fun SearchController.goToBackground() {
    log("go to background")

    val cache = cacheOperator

    offersGroupsOperator.groupsState.value.forEach { adapterData ->
        if (adapterData.offers.isEmpty() || adapterData.isErrorFromServer ||
            adapterData.isErrorOnSite || adapterData.isCaptcha
        ) {
            // A group that found no offers, hit a server or site error, or is stuck on a captcha
            // is recorded as failed.
            val siteId = adapterData.siteInfo.id
            responseTimeTracker.failedSites.add(siteId)

        }

        // Replace the matching site of the cached category with its updated copy
        val siteId = adapterData.siteInfo.id
        // A captcha group is saved as still loading, so it counts as unfinished.
        val update: (Site) -> Site = { site ->
            site.copy(
                nothingWasFound = adapterData.nothingWasFound, isErrorOnSite = adapterData.isErrorOnSite,
                isErrorFromServer = adapterData.isErrorFromServer, isStopped = adapterData.isStopped,
                hasOffersCache = adapterData.hasOffersCache, loading = adapterData.loading || adapterData.isCaptcha, isHidden = adapterData.isHidden
            )
        }
        val site = cache.state.category?.sites?.firstOrNull { it.id == siteId }
        if (site != null) {
            val updatedSite = update(site)
            val sites = cache.state.category?.sites
            if (sites != null) {
                val list = sites.toMutableList()
                val index = list.indexOfFirst { it.id == updatedSite.id }
                // The site is swapped in at the same index, so the sites keep their order. A site
                // missing from the category is skipped.
                if (index != -1) {
                    list.removeAt(index)
                    list.add(index, updatedSite)
                    val state = cache.state
                    cache.state = state.copy(category = state.category?.copy(sites = list.toImmutableList()))
                }
            }
        }
    }

    // These flags are read only after every group has been folded into the cache.
    val anyLoading = offersGroupsOperator.groupsState.value.any { it.loading }
    val isHidden = offersGroupsOperator.groupsState.value.any { it.isHidden }

    cache.sync(anyLoading, isHidden)

    log("on background")
}

internal suspend fun SearchController.retryCategory() {
    // A pending captcha means the category already loaded, so only that site's group is retried.
    // Otherwise the whole category load is restarted.
    if (responseTimeTracker.captchaFlow.value != null) {
        log("retry getting of category actions")
        resultJob?.cancel()
        responseTimeTracker.captchaFlow.value = null
        delay(2000L)
        // The restore WebView's key is taken as the id of the site to retry.
        contentMiner.webViewContentMiner.restoreWebView.value?.key?.let { removeGroupAt(it) }
    } else {
        log("retry getting of category")
        categoryJob?.cancel()
        responseTimeTracker.groupsFlow.value = null
        delay(2000L)
        launchCategoryWebView()
    }
}

internal suspend fun SearchController.removeGroupAt(siteToRemoveId: Int) {
    val adapterData = offersGroupsOperator.findGroup(siteToRemoveId) ?: return
    // Removing the site from deferredGroups first stops it from being queued twice.
    contentMiner.webViewContentMiner.deferredGroups.removeAll { it.siteInfo.id == adapterData.siteInfo.id }
    offersGroupsOperator.updateGroup(adapterData.copy(loading = true, isCaptcha = false))
    contentMiner.enqueue(adapterData, true)
}


internal suspend fun SearchController.pauseSearching() {
    log("pause searching")
    val webLoader = contentMiner.webViewContentMiner
    webLoader.results.stop()
    for ((_, webView) in webLoader.webViews.value) {
        webView?.destroy()
    }
    webLoader.webViews.value = emptyMap()
    webLoader.restoreWebView.value?.destroy()
    webLoader.restoreWebView.value = null
    contentMiner.apiContentMiner.results.stop()
    // Groups still loading when paused are kept in deferredGroups so they can be enqueued again
    // later.
    webLoader.deferredGroups.addAll(offersGroupsOperator.groupsState.value.filter { it.loading })
    isPreparing.value = false
    log("searching paused")
}

internal suspend fun SearchController.clearCache() {
    cacheClearer.clearCache()
}

/**
 * The engine's step as the app goes to the background (HomeEventHandler kind 2, launched in the
 * engine's scope with kind 2): the search is saved (goToBackground).
 */
class SearchLifecycleContinuation(val controller: SearchController, completion: Any?, val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.goToBackground()
}
