package app.sites.data

import androidx.room.Entity

/**
 * The key is the query alone, as in the stored table; only the last search's row is read back.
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
