/*
 * Serializable request with just two fields, both required since neither has a default.
 */
package entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.product_api.entity.requests.GetSitesGroupRequestEntity")
data class GetSitesGroupRequestEntity(
    val did: String,
    val rid: Long,
)
