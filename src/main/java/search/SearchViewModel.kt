package search

import app.io.TaskContinuation
import app.search4.SearchMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A search view model of another build under the name TaskContinuation kind 2 gives it: the
 * how-to-search start logs its event and searches the shops with the request's filter, or, with no
 * filter, goes back to the default state. Nothing in the tree constructs it.
 */
class SearchViewModel(val sitesRepository: SitesSearch) {
    val uiState = MutableStateFlow(SearchUiState())

    fun setState(state: SearchUiState) {
        uiState.value = state
    }

    /** Reports the event to AppMetrica, as the common controller's logEvent does (TaskContinuation kind 3). */
    @Suppress("UNCHECKED_CAST")
    fun logEvent(event: Any) {
        sitesRepository.scope.launch(Dispatchers.IO, block = TaskContinuation(event.toString(), null, 3) as suspend CoroutineScope.() -> Unit)
    }
}

/** The view model's state: which part of the search screen shows. */
data class SearchUiState(val subState: SearchMode = SearchMode.Default)

/** The shops' search of [SearchViewModel]: it runs [search] with the request's filter as one job at a time. */
class SitesSearch(val scope: CoroutineScope, val search: suspend (filter: Any) -> Unit) {
    val request = SearchRequest()
    var searchJob: Job? = null

    /** Ends the running search and drops the filter. */
    fun reset() {
        searchJob?.cancel()
        searchJob = null
        request.filter.value = null
    }
}

/** The search request: the filter a search runs with, none before one is set. */
class SearchRequest {
    val filter = MutableStateFlow<Any?>(null)
}
