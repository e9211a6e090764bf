package app.cities

import app.AppError
import app.offers.OfferList
import app.offers.impl.OfferListEmpty

/**
 * Defaults mean not loading, no error, an empty list and an empty query.
 */
data class SelectCityState(
    val loading: Boolean = false,
    val error: AppError? = null,
    val fromAnotherScreen: Boolean = false,
    val citiesList: OfferList = OfferListEmpty,
    val searchText: String = "",
)
