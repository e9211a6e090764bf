/*
 * Serializable request payload that joins device fields and a token with q, city, a minPrice and
 * maxPrice pair, and an exactMode flag. Both dtype and body have defaults.
 */
package entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName sets the serialized type name separately from this Kotlin package name.
 */
@Serializable
@SerialName("ru.selvorio.product_api.entity.requests.GetSitesWithoutCategoryRequestEntity")
data class GetSitesWithoutCategoryRequestEntity(
    val did: String,
    val rid: Long,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String,
    val body: String = "",
    val q: String,
    val city: Int,
    val minPrice: Int,
    val maxPrice: Int,
    val exactMode: Boolean,
) {
    companion object
}
