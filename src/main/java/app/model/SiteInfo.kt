/*
 * Room entity for the sites table describing one site: its position, name, logo, urls, captcha
 * check, cashback colours and promo codes. The groupId property is stored in the city_id column.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows written without city_id get 1 and rows without use_cache get 0, from the column defaults.
 */
@Entity(tableName = "sites")
data class SiteInfo(
    @PrimaryKey val id: Int,
    val position: Int,
    val name: String,
    val logo: String,
    val url: String,
    val refer: String,
    val enabled: Boolean,
    val checkCaptcha: String?,
    val partnerUrl: String,
    val cashbackIcon: String,
    val cashbackForegroundColor: String,
    val cashbackBackgroundColor: String,
    val promocodes: List<Promocode>,
    val promocodesVisible: Boolean,
    val promocodesExpanded: Boolean = false,
    @ColumnInfo(name = "city_id", defaultValue = "1") val groupId: Int,
    @ColumnInfo(name = "use_cache", defaultValue = "0") val useCache: Boolean,
)
