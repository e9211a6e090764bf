package app.query

import android.content.Context
import app.navigation4.CityDestination
import app.search.SearchCommand
import app.state.NavViewModel
import ru.selvorio.common.SearchServiceManager
import ru.selvorio.services.SearchService

/**
 * The common search controller's effects on a tab screen (kind 11: the promo-codes screen): the
 * city choice, and the search service started and stopped by the activity (the favourites screen's
 * SearchActionHandler hands its effects here too). Other effects are the main screen's.
 */
class EffectHandler(private val kind: Int, private val viewModel: NavViewModel<*>, private val context: Context) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        when (effect) {
            SearchCommand.OpenCitySelection -> viewModel.navigationManager.sendCommand(CityDestination())
            SearchCommand.StartSearchService -> if (!SearchService.isRunning) (context as SearchServiceManager).startSearchService()
            SearchCommand.StopSearchService -> if (SearchService.isRunning) (context as SearchServiceManager).stopSearchService()
            else -> Unit
        }
    }
}
