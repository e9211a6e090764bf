/*
 * Decodes one promo code record from the API.
 */
package entity.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name, link and type have defaults; input missing id, value, description, expirationText or
 * discount fails to decode.
 */
@Serializable
@SerialName("ru.selvorio.product_api.entity.responses.PromocodeApiEntity")
data class PromocodeApiEntity(
    val id: Int,
    val value: String,
    val description: String,
    val expirationText: String,
    val name: String = "",
    val discount: String,
    val link: String = "",
    val type: String = ""
)
