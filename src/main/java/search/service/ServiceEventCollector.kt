package search.service

import kotlinx.coroutines.flow.FlowCollector
import app.search5.SearchProgressState
import ru.selvorio.services.SearchService

/**
 * Hands each (progress, query) pair of the search state to [service]'s notification: kind 0 for the
 * holder's updates, kind 1 for the service bridge's events (the same flow).
 */
class ServiceEventCollector(private val service: SearchService, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (progress, query) = value as Pair<*, *>
        service.showSearchResult(progress as SearchProgressState, query as String)
    }
}
