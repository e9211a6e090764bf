/*
 * Immutable serializable request payload of device fields and a token, where dtype falls back to
 * "a" when not given.
 */
package entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.product_api.entity.requests.GetSitesInfoRequestEntity")
data class GetSitesInfoRequestEntity(
    val did: String,
    val rid: Long,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String
) {
    companion object
}
