package app.detail

import events.SearchResultClick
import events.SearchTextEvent
import favorites.FavoritesEvent
import favorites.FavoritesViewModel

/**
 * The favourites screen's handler of what its view model's events carry (DetailScreenContent
 * builds kind 2): an offer taken out of the list is removed, an offer's click report goes to the
 * common search controller (put-click/).
 */
class FavoriteEventHandler(val viewModel: FavoritesViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (event) {
            is SearchTextEvent -> viewModel.handleEvent(FavoritesEvent.Remove(event.offerId))
            is SearchResultClick -> viewModel.commonSearchController.onEvent(event)
        }
    }
}
