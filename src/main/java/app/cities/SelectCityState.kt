package app.cities

import app.AppError
import app.offers.OfferList

/**
 * Defaults mean not loading, no error, an empty list and an empty query.
 */
data class SelectCityState(
    val loading: Boolean = false,
    val error: AppError? = null,
    val fromAnotherScreen: Boolean = false,
    val citiesList: OfferList = OfferList.EMPTY,
    val searchText: String = "",
)
