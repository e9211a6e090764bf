package app.detail

import app.viewevents.ViewEvent
import favorites.FavoritesViewModel
import ge.c_2
import rd.a0_2

/**
 * The favourites header's handler (PromoScreenLambda kind 0, written from that caller): kind 0 hands the
 * header's share-control events (select all, share the selection) to the view model's offers controller.
 */
class FavoritesClickHandler(viewModel: FavoritesViewModel, kind: Int) : c_2 {
    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: FavoritesViewModel = viewModel

    override fun invoke(o: Any?): Any? {
        viewModel.offersSearch.handleViewEvent(o as ViewEvent)
        return a0_2.a
    }
}
