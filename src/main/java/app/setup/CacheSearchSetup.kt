package app.setup

import app.search5.SearchCacheState
import app.search5.SearchController

/**
 * The setup of a search resumed from the cache: the last search's query, category with its shops
 * and filter, as the search cache keeps them, become the controller's cache state.
 */
class CacheSearchSetup(val controller: SearchController, completion: Any?, val kind: Int) : suspend () -> Unit {

    override suspend fun invoke() {
        val cache = controller.searchHolder.searchRepository.getScenario() ?: return
        controller.cacheOperator.state =
            SearchCacheState(cache.metaData.query, cache.category, "", emptyList(), cache.filter, null)
    }
}
