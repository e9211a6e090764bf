package app.collect

import app.offers.OfferList

/**
 * Each field is replaced on its own by a separate collector in the view model.
 */
data class PromocodesScreenState(
    val favoriteOffersAmount: Int,
    val sitesWithPromocodes: OfferList,
) {
    companion object {
        /** copy as the decompiled Java calls it: each set bit of [mask] keeps that field of [state]. */
        @JvmStatic
        fun copy(state: PromocodesScreenState, favoriteOffersAmount: Int, sitesWithPromocodes: List<Any?>?, mask: Int) =
            PromocodesScreenState(
                if (mask and 1 != 0) state.favoriteOffersAmount else favoriteOffersAmount,
                if (mask and 2 != 0) state.sitesWithPromocodes else OfferList(sitesWithPromocodes!!),
            )
    }
}
