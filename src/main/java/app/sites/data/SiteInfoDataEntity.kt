/*
 * Room entity for the sites_info table, with one row per site keyed by a caller-supplied id. It
 * holds ordering (position), display and link data, cashback styling, the groupId and the enabled,
 * promocodesVisible and useCache flags.
 */
package app.sites.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "sites_info")
data class SiteInfoDataEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val position: Int,
    val name: String,
    val logo: String,
    val url: String,
    val refer: String,
    val enabled: Boolean,
    val promocodesVisible: Boolean,
    val checkCaptcha: String?,
    val partnerUrl: String,
    val cashbackIcon: String,
    val cashbackForegroundColor: String,
    val cashbackBackgroundColor: String,
    val groupId: Int,
    val useCache: Boolean,
)
