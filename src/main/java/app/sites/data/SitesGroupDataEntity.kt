/*
 * Room table of site groups, keyed by a caller-supplied id, each with a title and an enabled flag.
 */
package app.sites.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sites_group")
data class SitesGroupDataEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val title: String,
    val enabled: Boolean
)
