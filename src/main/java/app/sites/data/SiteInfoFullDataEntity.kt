/*
 * Not a table: an embedded sites_info row with its list of promocodes.
 */
package app.sites.data

import androidx.room.Embedded

data class SiteInfoFullDataEntity(
    @Embedded val info: SiteInfoDataEntity,
    val promocodes: List<PromocodeDataEntity>
)
