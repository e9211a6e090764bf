/*
 * Decodes a response carrying a list of offers and a url, together with the error code and message
 * that ApiResponse requires; every field has a default, so absent keys still decode.
 */
package entity.responses

import api.ApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.product_api.entity.responses.OffersGroupApiEntity")
data class OffersGroupApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val offers: List<OfferApiEntity> = emptyList(),
    val url: String = "",
) : ApiResponse
