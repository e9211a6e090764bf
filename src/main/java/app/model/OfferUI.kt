/*
 * Displayable offer group pairing an offer with site info, query, category and URL.
 */
package app.model

data class OfferUI(
    val offer: Offer,
    val siteInfo: SiteInfo,
    val query: String?,
    val category: String?,
    val siteUrlWithReference: String
) : OffersGroupBase()
