package app.search5

import app.model.CategorySite
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

internal suspend fun SearchController.fetchForCurrentQuery() =
    searchRepository.source.fetch(cache.state.currentQuery)

internal suspend fun SearchController.refreshOnChange(value: Int) {
    refreshSearch()
}

internal suspend fun SearchController.goToBackground() {
    log("go to background")

    // Read the cache property once so every write below goes to the same object.
    val cache = cache

    // Sites with no offers, an error or a captcha are marked unloaded, but their offers are still
    // written back.
    grouper.groups.value.forEach { adapterData ->
        if (adapterData.offers.isEmpty() || adapterData.isErrorFromServer ||
            adapterData.isErrorOnSite || adapterData.isCaptcha
        ) {
            val siteId = adapterData.siteInfo.id
            captchaController.unloadedSites.add(siteId)

        }

        // Replace the matching site of the cached category with its updated copy
        val siteId = adapterData.siteInfo.id
        val update: (CategorySite) -> CategorySite = { site -> site.copy(offers = adapterData.offers) }
        val site = cache.state.category?.sites?.firstOrNull { it.id == siteId }
        if (site != null) {
            val updatedSite = update(site)
            val sites = cache.state.category?.sites
            if (sites != null) {
                val list = sites.toMutableList()
                val index = list.indexOfFirst { it.id == updatedSite.id }
                // A site missing from the cached category leaves the cache unchanged.
                if (index != -1) {
                    list.removeAt(index)
                    list.add(index, updatedSite)
                    val state = cache.state
                    cache.state = state.copy(category = state.category?.copy(sites = list.toImmutableList()))
                }
            }
        }
    }

    val anyLoading = grouper.groups.value.any { it.isLoading }
    val isHidden = grouper.groups.value.any { it.isHidden }

    // Saves only after every group's offers are copied into cache.state.
    cache.saveResults(anyLoading, isHidden)

    log("on background")
}

internal suspend fun SearchController.retryCategory() {
    // With a captcha pending, only the current site's content reloads; otherwise the whole
    // category load restarts.
    if (captchaController.captchaState.value != null) {
        log("retry getting of category actions")
        captchaJob?.cancel()
        captchaController.captchaState.value = null
        // The two-second pause starts only after the old job is cancelled and its state cleared.
        delay(2000L)
        reloadContentMinerWithCurrentSite()
    } else {
        log("retry getting of category")
        categoryJob?.cancel()
        captchaController.categorySitesFlow.value = null
        delay(2000L)
        loadCategoryWithSwitch()
    }
}

internal suspend fun SearchController.removeGroupAt(siteToRemoveId: Int) {
    val adapterData = grouper.getAdapterData(siteToRemoveId) ?: return
    siteQueue.remove(adapterData.siteInfo.id)
    // The site leaves siteQueue and is shown as loading, captcha cleared, before it is enqueued
    // again.
    grouper.updateGroup(adapterData.copy(isLoading = true, isCaptcha = false))
    contentMiner.enqueueAdapterData(adapterData, written = true)
}


internal suspend fun SearchController.pauseSearching() {
    log("pause searching")
    val webLoader = contentMiner.webLoader
    webLoader.loadQueue.stop()
    // Destroy every cached web view before emptying the map so none is dropped while still alive.
    for ((_, webView) in webLoader.webViews.value) {
        webView?.destroy()
    }
    webLoader.webViews.value = emptyMap()
    webLoader.activeWebView.value?.destroy()
    webLoader.activeWebView.value = null
    contentMiner.pageParser.parseQueue.stop()
    siteQueue.update(grouper.loadGroups())
    searching.value = false
    log("searching paused")
}

internal suspend fun SearchController.clearCache() {
    cacheClearer.clear()
}
