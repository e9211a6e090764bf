/*
 * Serializable offer record without error fields; absent fix becomes true and absent cashback
 * null, but the other nullable fields lack defaults, so they must be present, even as null.
 */
package entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class OfferApiEntity(
    val id: Int,
    val title: String?,
    val url: String,
    val price: Double,

    val fix: Boolean = true,
    val image: String?,
    val cashback: Double? = null,
    val relevancy: Double?,
    val isDefault: Boolean?,
    val rating: Float?,
    val countReviews:Int?,
)
