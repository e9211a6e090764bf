/*
 * Immutable value for showing an offer; unlike OfferDataEntity, price and cashback are Int, and it
 * adds query, category and a reference site URL.
 */
package app.sites.data

data class OfferUIDataEntity(
    val siteId: Int,
    val query: String?,
    val category: String?,
    val siteUrlWithReference: String,
    val title: String,
    val url: String,
    val price: Int,
    val imageUrl: String?,
    val cashback: Int?,
    val canShowOffer: Boolean,
    val offerId: String,
    val timestamp: Long,
    val accuracyRating: Int,
    val isDefault: Boolean,
    val rating: Float?,
    val countReviews: Int?
)
