package app.sites.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The saved search filter: price range and exact query match. */
@Entity(tableName = "searchFilters")
data class SearchFilterDataEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val minPrice: Int,
    val maxPrice: Int,
    val isQueryMatchExact: Boolean,
)
