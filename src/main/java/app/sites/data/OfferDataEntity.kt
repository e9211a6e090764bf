/*
 * Immutable value for one offer: Double price and cashback, optional image, rating and review
 * count, plus visibility, sorting and accuracy flags.
 */
package app.sites.data

data class OfferDataEntity(
    val id: String,
    val title: String,
    val url: String,
    val price: Double,
    val fix: Boolean,
    val imageUrl: String?,
    val sid: Int,
    val cashback: Double?,
    val isHidden: Boolean,
    val participatesInSorting: Boolean,
    val timestamp: Long,
    val accuracyRating: Int,
    val isDefault: Boolean,
    val satisfyAccuracyRating: Boolean,
    val rating: Float?,
    val countReviews: Int?,
)
