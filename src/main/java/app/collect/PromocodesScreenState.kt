package app.collect

import app.offers.OfferList

/**
 * Each field is replaced on its own by a separate collector in the view model.
 */
data class PromocodesScreenState(
    val favoriteOffersAmount: Int,
    val sitesWithPromocodes: OfferList,
)
