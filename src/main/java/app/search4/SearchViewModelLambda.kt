package app.search4

import app.search2.SearchCoroutine
import app.search5.RefreshCheckJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The common controller's step at the app's start (HomeEventHandler kind 2, START; kind 22): the
 * search that the app saved going to the background (goToBackground) and that is still fresh is
 * shown again and resumes from the cache.
 */
class SearchViewModelLambda(val viewModel: SearchViewModel, completion: Continuation<Any?>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val engine = viewModel.sitesRepository
        val query = withContext(Dispatchers.IO) {
            engine.searchHolder.searchRepository.getScenario()?.metaData?.query?.takeIf { RefreshCheckJob(engine.cacheOperator)() }
        }
        if (query.isNullOrEmpty() || viewModel.mutableState.value.query.isNotEmpty()) return
        viewModel.setState(viewModel.mutableState.value.copy(screenState = SearchMode.Search, query = query, showSearchButton = true))
        engine.scope.launch(block = SearchCoroutine(engine, true, 5))
    }
}
