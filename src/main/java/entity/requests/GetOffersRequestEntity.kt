/*
 * Immutable serializable request for offers, combining query, category, city, URL, log text and
 * price bounds, with advanced mode off unless set.
 */
package entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding; the other fields are required.
 */
@Serializable
@SerialName("ru.selvorio.product_api.entity.requests.GetOffersRequestEntity")
data class GetOffersRequestEntity(
    val did: String,
    val rid: Long,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String,
    val sid: Int,
    val q: String,
    val category: String,
    val city: Int,
    val body: String,
    val url: String,
    val webViewLog: String,
    val minPrice: Int,
    val maxPrice: Int,
    val isAdvancedMode: Boolean =false,
    val exactMode: Boolean,
) {
}
