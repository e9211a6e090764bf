/*
 * Cached search metadata with derived freshness and activity flags.
 */
package app.model

import java.util.Date

data class SearchCacheMetaData(val query: String, val category: String, val timestamp: Long, val loading: Boolean, val isStopped: Boolean) {
    /**
     * Computed once at construction, so it does not change as time passes; it also needs a
     * non-empty query and an active state.
     */
    val fresh = Date().time - timestamp < 20 * 60 * 1000 && query.isNotEmpty() && (loading || isStopped) // less than 20 minutes old
    val active = loading || isStopped
}
