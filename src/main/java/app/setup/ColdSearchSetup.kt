package app.setup

import app.callbacks.Clock
import app.model.Category
import app.model.SearchFilter
import app.search5.SearchCacheState
import app.search5.SearchController
import kotlinx.collections.immutable.toImmutableList

/**
 * The setup of a new search: the query's category with its shops (get-cat/), or, when the backend
 * has no category for it, the shops to search without one (get-sites-without-cat/). The result
 * becomes the controller's cache state; the category's actions follow (get-cat-actions/).
 */
class ColdSearchSetup(
    val controller: SearchController,
    val query: String,
    val filter: SearchFilter,
    completion: Any?,
    val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        controller.responseTimeTracker.lastCheckTime = Clock.now()
        val repository = controller.searchHolder.searchRepository
        val found = repository.getCategory(query, "", 0, 0, false)
        val category = if (found.isSuccess && found.data != null) {
            found.data
        } else {
            val sites = repository.getSitesWithoutCategory(query, 0, 0, false)
            Category("", sites.data.orEmpty().toImmutableList())
        }
        val actions = repository.getCategoryActions(query).data.orEmpty()
        controller.cacheOperator.state = SearchCacheState(query, category, "", actions, filter, null)
    }
}
