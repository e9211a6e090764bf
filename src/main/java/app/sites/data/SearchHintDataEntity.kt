/*
 * Room table of search hints, keyed by the hint text itself, with its dateSearched value.
 */
package app.sites.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_hints")
data class SearchHintDataEntity(
    @PrimaryKey(autoGenerate = false)
    val text: String,
    val dateSearched: Long,
)
