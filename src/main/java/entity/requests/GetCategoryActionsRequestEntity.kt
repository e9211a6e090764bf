package entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.product_api.entity.requests.GetCategoryActionsRequestEntity")
data class GetCategoryActionsRequestEntity
/**
 * dtype is the only property that may be absent on decode, falling back to "a".
 */
constructor(
    /** Device id */
    val did: String,
    val rid: Long,
    /** Platform device code, "a" by default */
    val dtype: String = "a",
    /** Model of device */
    val model: String,
    /** OS version of device */
    val osv: String,
    val token: String,
    val q: String,
    val city: Int
)
