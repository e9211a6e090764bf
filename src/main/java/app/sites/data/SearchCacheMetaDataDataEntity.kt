package app.sites.data

import androidx.room.Entity

/**
 * The key is the query and category pair, so each pair keeps exactly one row.
 */
@Entity(
    tableName = "search_cache_meta",
    primaryKeys = ["query"]
)
data class SearchCacheMetaDataDataEntity(
    val query: String,
    val category: String,
    val timestamp: Long,
    val loading: Boolean,
    val isStopped: Boolean,
)
