package app.filter

import offer.FilterEvent

/** A filter state handed in as a view event: a whole filter (ItemState) sets the prices and exact match. */
fun OfferViewModel.onViewEvent(state: SealedState) {
    if (state is ItemState) {
        onEvent(FilterEvent.MinPriceChanged(state.item.minPrice.toString()))
        onEvent(FilterEvent.MaxPriceChanged(state.item.maxPrice.toString()))
        onEvent(FilterEvent.ExactMatchChanged(state.item.isQueryMatchExact))
    }
}
