/*
 * Not a table: an embedded sites_info row combined with lists of offers and promocodes.
 */
package app.sites.data

import androidx.room.Embedded

data class SiteDataWithOffersEntity(
    @Embedded val siteInfoDataEntity: SiteInfoDataEntity,
    val offers: List<OfferDataEntity>,
    val promocodes: List<PromocodeDataEntity>
)
