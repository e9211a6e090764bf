/*
 * Bundles a display offer with its site info and an untyped promocode list.
 */
package app.sites.data

data class OfferUIFullDataEntity(
    val offerUIDataEntity: OfferUIDataEntity,
    val siteInfoDataEntity: SiteInfoEntity,
    val promocodes:List<Any>
)
