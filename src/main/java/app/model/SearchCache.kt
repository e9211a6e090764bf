/*
 * Cached search state grouping its metadata with the chosen category and filter.
 */
package app.model

data class SearchCache(val metaData: SearchCacheMetaData, val category: Category, val filter: SearchFilter)
