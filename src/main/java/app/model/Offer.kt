/*
 * Describes one offer with its price, source site id, optional cashback, rating and review count,
 * plus three flags that decide how it is shown. The secondary constructor builds a plainly shown
 * offer, and visibility reduces the three flags to one state.
 */
package app.model

import java.util.Date

data class Offer constructor(
    val id: String,
    val title: String,
    val url: String,
    val price: Double,
    val fix: Boolean = true,
    val imageUrl: String?,
    val sid: Int,
    val cashback: Double?,
    val isHidden: Boolean,
    val participatesInSorting: Boolean,
    val timestamp: Date,
    val accuracyRating: Int,
    val isDefault: Boolean,
    val satisfyAccuracyRating: Boolean,
    val rating: Float?,
    val countReviews: Int?
) {
    /**
     * Omits isHidden, participatesInSorting and satisfyAccuracyRating, setting them to false, true
     * and true, and defaults isDefault to false.
     */
    constructor(
        id: String,
        title: String,
        url: String,
        price: Double,
        fix: Boolean = true,
        imageUrl: String?,
        sid: Int,
        cashback: Double?,
        timestamp: Date,
        accuracyRating: Int,
        isDefault: Boolean = false,
        rating: Float?,
        countReviews: Int?
    ) : this(
        id = id,
        title = title,
        url = url,
        price = price,
        fix = fix,
        imageUrl = imageUrl,
        sid = sid,
        cashback = cashback,
        isHidden = false,
        participatesInSorting = true,
        timestamp = timestamp,
        accuracyRating = accuracyRating,
        isDefault = isDefault,
        satisfyAccuracyRating = true,
        rating = rating,
        countReviews = countReviews,
    )

    /**
     * Flags are checked in priority order, so a failed accuracy rating wins even for a hidden
     * offer; for example, isHidden = true with participatesInSorting = false falls through to
     * Hidden.
     */
    val visibility: VisibilityState
        get() = when {
            satisfyAccuracyRating.not() -> VisibilityState.LowAccuracyRating
            isHidden.not() -> VisibilityState.Shown
            // Reached only for hidden offers that passed the accuracy check.
            participatesInSorting -> VisibilityState.HiddenButInvolvedInSorting
            else -> VisibilityState.Hidden
        }
}
