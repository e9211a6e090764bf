/*
 * Routes one UI callback value to the search view model, and scope fixes how the value is read.
 * Scopes 0 and 1 wrap a Boolean in ToggleState or FlagState for handleViewEvent. Scopes 2 to 4
 * feed the common search controller or its settings handler, and 5 passes a ViewModelEvent
 * straight on. Any other scope takes a SearchEvent and dispatches on its subtype to the
 * controller, its filter state, favourites, ad state or settings handler. Banner events update the
 * ad state and launch a BannerEventTask on the IO dispatcher within the ad state's own scope.
 */
package app.navigation

import app.ads.viewmodel.BannerEventTask
import app.coroutines.CoroutineLauncher
import app.filter2.RuntimeFilterState
import app.viewmodel.ToggleState
import app.viewmodel.FlagState
import app.ui.ViewModelEvent
import app.viewmodel.SearchViewModel
import app.search.ShowMessageEvent
import app.search.SearchViewEvent
import app.search.SearchEvent
import app.search.ResetFiltersEvent
import app.search.FavoriteToggleEvent
import app.search.BannerEvent
import app.search.BannerClick
import app.search.BannerShow
import app.search.SearchSettingsEvent
import app.ads.viewmodel.AdState
import com.google.android.gms.internal.measurement.l4_2
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList

internal class ScreenEventHandler(
    private val viewModel: SearchViewModel,
    private val scope: Int // 0..5, any other value handles search events
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val searchViewModel = viewModel
        // Each branch casts p1 to the type it expects, so a value of the wrong type throws
        // ClassCastException instead of being ignored.
        when (scope) {
            0 -> {
                val value = p1 as Boolean
                val event = ToggleState(value)
                searchViewModel.handleViewEvent(event)
            }

            1 -> {
                val value = p1 as Boolean
                val event = FlagState(value)
                searchViewModel.handleViewEvent(event)
            }

            2 -> {
                val settingsEvent = p1 as SearchSettingsEvent
                val settingsHandler = searchViewModel.commonSearchController.settingsHandler
                settingsHandler.onEvent(settingsEvent)
            }

            3 -> {
                val s = p1 as String
                val controller = searchViewModel.commonSearchController
                // Callers pass only the message text; the ShowMessageEvent wrapper is built here.
                val messageEvent = ShowMessageEvent(s)
                controller.onEvent(messageEvent)
            }

            4 -> {
                val viewEvent = p1 as SearchViewEvent
                val controller = searchViewModel.commonSearchController
                controller.onEvent(viewEvent)
            }

            5 -> {
                val event = p1 as ViewModelEvent
                searchViewModel.handleViewEvent(event)
            }

            else -> {
                // The subtype checks run in order, so an event matching several of them is handled
                // only by the first branch that matches.
                val me = p1 as SearchEvent
                if (me is SearchViewEvent) {
                    searchViewModel.commonSearchController.onEvent(me)
                } else if (me is ResetFiltersEvent) {
                    val filtersState = searchViewModel.commonSearchController.filtersState
                    val resetEvent = me
                    if (resetEvent !is ResetFiltersEvent) throw NoWhenBranchMatchedException()
                    // A reset replaces the whole filter state with a newly constructed
                    // RuntimeFilterState rather than editing the current one.
                    val newState = RuntimeFilterState()
                    filtersState.setState(newState)
                } else if (me is FavoriteToggleEvent) {
                    val favorites = searchViewModel.commonSearchController.favorites
                    favorites.toggle(me)
                } else if (me is BannerEvent) {
                    val adState = searchViewModel.commonSearchController.adState
                    val coroutineScope = adState.scope
                    val stateFlow = adState.stateFlow
                    val bannerEvent = me
                    // A click is reported every time with the action "click", while a show is
                    // reported at most once per banner id.
                    if (bannerEvent is BannerClick) {
                        val s = bannerEvent.bannerId
                        CoroutineLauncher.launch(coroutineScope, Dispatchers.IO,
                            BannerEventTask(adState, s, "click", null), 2)
                    } else {
                        val showEvent = me as? BannerShow ?: throw NoWhenBranchMatchedException()
                        val s = showEvent.bannerId
                        // A show for an id already in shownBannerIds does nothing. For example, a
                        // second BannerShow for id 7 finds 7 listed and returns without a new
                        // task.
                        if (!(stateFlow.value as AdState).shownBannerIds.contains(s)) {
                            // The new list is a copy of the current ids with the new id appended,
                            // and the stored state is replaced with it before the task is
                            // launched. The "show" task therefore starts after the id is already
                            // recorded.
                            val list = ArrayList((stateFlow.value as AdState).shownBannerIds)
                            list.add(s)
                            val value = stateFlow.value as AdState
                            val shownIds = l4_2.z(list)
                            val newState = value.copy(shownBannerIds = shownIds)
                            adState.setState(newState)
                            CoroutineLauncher.launch(coroutineScope, Dispatchers.IO,
                                BannerEventTask(adState, s, "show", null), 2)
                        }
                    }
                } else if (me is SearchSettingsEvent) {
                    val settingsHandler = searchViewModel.commonSearchController.settingsHandler
                    settingsHandler.onEvent(me)
                } else {
                    // A SearchEvent of any subtype not listed above throws
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
