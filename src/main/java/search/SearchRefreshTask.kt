package search

import app.search.StartSearchEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The search controller's task in the R8 form (completion, kind): kind 1, the one that
 * LifecycleCoroutineLambda kind 21 launches when another city is chosen while a search shows, runs
 * the search again for that city.
 */
class SearchRefreshTask(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onEvent(StartSearchEvent)
}
