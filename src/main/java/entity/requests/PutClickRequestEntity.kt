/*
 * Serializable request payload that pairs device fields and a token with sid and url. Both q and
 * category are nullable but have no default, so every constructor call must pass them, even as
 * null.
 */
package entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.product_api.entity.requests.PutClickRequestEntity")
data class PutClickRequestEntity(
    val did: String,
    val rid: Long,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String,
    val sid: Int,
    val q: String?,
    val url: String,
    val category: String?,
) {
    companion object
}
