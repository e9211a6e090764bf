/*
 * Serializable action that pairs a required type string with data that may be null.
 */
package entity.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.product_api.entity.responses.ActionApiEntity")
data class ActionApiEntity(
    val type: String,
    val data: String?
)
