/*
 * Handles two kinds of search-screen callbacks, and the secondary constructor that built the
 * object decides which. The (view model, context) order sets scope 0 for how-to-search actions,
 * and the (context, view model) order sets scope 1 for result clicks. Actions open the city
 * destination or start or stop the search service. A result click passes the url and context to
 * g5_2.C, then reports a SearchResultClick to the search controller.
 */
package app.navigation

import android.content.Context
import app.viewmodel.SearchViewModel
import app.query.SearchServiceManager
import app.navigation4.CityDestination
import ru.selvorio.startSearchService
import ru.selvorio.stopSearchService
import app.ui3.ShowHowToSearchEvent
import app.ui3.ShowHowToSearchEvents
import ru.selvorio.services.SearchService
import ru.selvorio.MainActivity
import app.search.SearchResultClick
import app.model.PutClickInfo
import com.google.android.gms.internal.measurement.g5_2

internal class SearchEventHandler private constructor(
    private val scope: Int, // 0 handles search actions, any other value handles result clicks
    private val context: Context,
    private val viewModel: SearchViewModel
) : (Any) -> Unit {

    /**
     * Only the argument order decides the scope, so swapping the two arguments changes which
     * events this handler accepts.
     */
    constructor(screenState: SearchViewModel, context: Context) : this(0, context, screenState)
    constructor(context: Context, screenState: SearchViewModel) : this(1, context, screenState)

    override fun invoke(p1: Any) {
        when (scope) {
            0 -> {
                // The controller's other effects (its messages) are the toasts' (ScreenEffects).
                val me = p1 as? ShowHowToSearchEvent ?: return
                when {
                    me == ShowHowToSearchEvents.OpenCity -> {
                        viewModel.navigationManager.sendCommand(CityDestination())
                    }
                    me == ShowHowToSearchEvents.StartSearch -> {
                        // The context must be a MainActivity that implements SearchServiceManager,
                        // otherwise these casts throw ClassCastException.
                        val manager = context as SearchServiceManager
                        // Start runs only while SearchService.isRunning is false and stop only
                        // while it is true, so a repeated tap does not start or stop the service
                        // twice.
                        if (!SearchService.isRunning) {
                            (manager as MainActivity).startSearchService()
                        }
                    }
                    me == ShowHowToSearchEvents.StopSearch -> {
                        val manager = context as SearchServiceManager
                        if (SearchService.isRunning) {
                            (manager as MainActivity).stopSearchService()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val info = p1 as PutClickInfo
                val targetContext = context
                val url = info.url
                // The url is handed over before the click is reported, so the controller sees the
                // click after g5_2.C has run.
                g5_2.C(targetContext, url)
                val controller = viewModel.commonSearchController
                val clickEvent = SearchResultClick(info)
                controller.onEvent(clickEvent)
            }
        }
    }
}
