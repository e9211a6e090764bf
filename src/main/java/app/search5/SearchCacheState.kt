/*
 * Immutable snapshot of the search cache, which callers replace whole by copying.
 */
package app.search5

import app.model.Category
import app.model.SearchFilter

data class SearchCacheState(
    val currentQuery: String,
    val category: Category?,
    val bodyToGetCategory: String,
    val actionsToGetCategory: List<CategoryAction>,
    val currentSearchFilter: SearchFilter,
    val categorySiteHost: String?
) {

    /**
     * Empty starting state: blank query and body, no category or host, no actions, and a filter of
     * zeros and false.
     */
    constructor() : this("", null, "", listOf(), SearchFilter(0, 0, false), null)
}
