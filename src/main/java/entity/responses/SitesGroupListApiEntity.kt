/*
 * Response that lists site groups under the serialized name groups. Every field has a default, so
 * an empty object decodes to no error and an empty list.
 */
package entity.responses

import app.api.ApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.product_api.entity.responses.SitesGroupListApiEntity")
data class SitesGroupListApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    @SerialName("groups")
    val sitesGroupList: List<SitesGroupApiEntity> = listOf(),
) : ApiResponse
