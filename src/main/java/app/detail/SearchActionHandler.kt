package app.detail

import android.content.Context
import app.navigation4.CityDestination
import app.search.SearchCommand
import favorites.FavoritesViewModel
import ru.selvorio.common.SearchServiceManager
import ru.selvorio.services.SearchService

/**
 * What the favourites screen does with the common search controller's effects (DetailScreenContent
 * collects them; FavoriteScreen's onSearchAction in source form): the city choice, and the search
 * service started or stopped once by the activity.
 */
class SearchActionHandler(private val viewModel: FavoritesViewModel, private val context: Context) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        when (effect) {
            SearchCommand.OpenCitySelection -> viewModel.navigationManager.sendCommand(CityDestination())
            SearchCommand.StartSearchService -> if (!SearchService.isRunning) (context as SearchServiceManager).startSearchService()
            SearchCommand.StopSearchService -> if (SearchService.isRunning) (context as SearchServiceManager).stopSearchService()
            else -> Unit
        }
    }
}
