package app.search

import app.model.SearchFilter
import ru.selvorio.product_data.db.ProductDatabase

/**
 * A search screen model of another build under the name PromoCodeTask kind 5 gives it: a new query
 * and filter go into its state, the filter is saved as the single searchFilters row and the results
 * are loaded for them. Nothing in the tree constructs it.
 */
class SearchScreenModel(val controller: SearchScreenController, val resultLoader: SearchResultLoader)

/** The screen's state and the product database its filter is saved in. */
class SearchScreenController(val storage: SearchStorage) {
    var state = SearchScreenState()
}

/** The query and the price filter the screen searches with. */
data class SearchScreenState(val query: String = "", val filter: SearchFilter = SearchFilter(0, 0, false))

class SearchStorage(val database: ProductDatabase)

/** Loads the results of a query in a price range through the search it is built with. */
class SearchResultLoader(private val search: suspend (query: String, minPrice: Int, maxPrice: Int, exact: Boolean) -> Unit) {
    suspend fun load(query: String, minPrice: Int, maxPrice: Int, exact: Boolean) = search(query, minPrice, maxPrice, exact)
}
