package searchscreen

import app.search.SearchEvent
import app.search4.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The common search controller's jobs on a new search (StateSyncJob kind 1): kind 21 reads the
 * favourites' save type; kind 13 (on the main thread, before the search screen opens) closes the
 * field's hints and focus; kind 3 (the else branch) removes every favourite, as the save type
 * ONE_SEARCH asks.
 */
class SearchViewModelJob(
    val viewModel: SearchViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        21 -> viewModel.settingsStore.loadFavoritesSaveType()
        13 -> viewModel.onEvent(SearchEvent.ClearFocus)
        else -> viewModel.favoritesRepository.clearFavorites()
    }
}
