/*
 * Room entity stored in the cities table; its enabled column defaults to 0.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cities")
data class SitesGroup(
    @PrimaryKey val id: Int,
    val title: String,
    @ColumnInfo(defaultValue = "0") val enabled: Boolean,
)
