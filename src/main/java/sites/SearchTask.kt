package sites

import kotlinx.coroutines.CoroutineScope
import search.SitesSearch

/** The search that TaskContinuation kind 2 launches (kind 5): the shops searched with the request's filter. */
class SearchTask(private val repository: SitesSearch, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filter = repository.request.filter.value ?: return
        repository.search(filter)
    }
}
