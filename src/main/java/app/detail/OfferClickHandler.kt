/*
 * Turns a callback argument into a favorites event, chosen by kind. Kinds 0 and 1 both post a
 * SearchTextEvent on viewModel.events, with o as a string id. Kind 2 posts a SearchResultClick for
 * an OfferInfo, and any other kind calls viewModel.onAction with ItemSelected.
 */
package app.detail

import app.model.OfferInfo
import events.SearchResultClick
import events.SearchTextEvent
import favorites.FavoritesViewModel
import favorites.ItemSelected
import ge.c_2
import rd.a0_2

class OfferClickHandler(viewModel: FavoritesViewModel, kind: Int) : c_2 {
    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: FavoritesViewModel = viewModel

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val offerId = o as String
                viewModel.events.i(SearchTextEvent(offerId))
                return a0_2.a
            }
            1 -> {
                val offerId = o as String
                viewModel.events.i(SearchTextEvent(offerId))
                return a0_2.a
            }
            2 -> {
                val info = o as OfferInfo
                viewModel.events.i(SearchResultClick(info))
                return a0_2.a
            }
            else -> {
                // Any Number is accepted here and truncated by toInt, so 3.9 selects item 3. In
                // every branch, a null or mistyped o makes the cast throw.
                val intValue = (o as Number).toInt()
                val action = ItemSelected(intValue)
                viewModel.onAction(action)
                return a0_2.a
            }
        }
    }
}
