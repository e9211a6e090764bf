package search

import app.model.Site
import app.search5.SearchCacheState
import app.search.SearchRepository

/**
 * Only searchRepository becomes a property; kind is a plain constructor parameter.
 */
class SearchHolder(val searchRepository: SearchRepository, kind: Int) {

    /** The shops of the last search as the search cache keeps them. */
    suspend fun fetchGroups(): List<Site> = searchRepository.getScenario()?.category?.sites.orEmpty()

    /** The last search as the search cache keeps it. */
    suspend fun fetchAll() = searchRepository.getScenario()
}
