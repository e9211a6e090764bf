/*
 * Immutable serializable request holding a query, city, price bounds and an exact-match flag.
 */
package entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the Kotlin package, identifies this type in serialized form.
 */
@Serializable
@SerialName("ru.selvorio.product_api.entity.requests.GetCategoryRequestEntity")
data class GetCategoryRequestEntity(
    val did: String,
    val rid: Long,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String,
    val body: String,
    val q: String,
    val city: Int,
    val minPrice : Int,
    val maxPrice : Int,
    val exactMode: Boolean,
)
