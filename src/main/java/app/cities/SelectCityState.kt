package app.cities

import app.AppError
import app.offers.OfferList
import app.offers.impl.OfferListEmpty
import kotlinx.coroutines.flow.StateFlow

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

/** The state as CitiesViewModel copies it: [isLoading] is [SelectCityState.loading]. */
fun SelectCityState.copy(isLoading: Boolean, error: AppError?) = copy(loading = isLoading, error = error)

/** The state with [searchResults] as its cities ([SelectCityState.citiesList]); null empties the list. */
fun SelectCityState.copy(searchResults: List<Any?>?) = copy(citiesList = searchResults?.let(::OfferList) ?: OfferListEmpty)

/** The latest state's fields, as CitiesViewModel reads them from its state flow. */
val StateFlow<SelectCityState>.error: AppError? get() = value.error

val StateFlow<SelectCityState>.searchText: String get() = value.searchText

val StateFlow<SelectCityState>.fromAnotherScreen: Boolean get() = value.fromAnotherScreen
