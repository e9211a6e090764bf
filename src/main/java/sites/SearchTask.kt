package sites

import app.search5.SearchController
import kotlinx.coroutines.CoroutineScope

/** The search that TaskContinuation kind 2 launches (kind 5): the shops searched for the current query with the request's filter. */
class SearchTask(private val repository: SearchController, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filter = repository.request.filter.value ?: return
        repository.prepareColdSearching(repository.cacheOperator.state.currentQuery, filter)
    }
}
