/*
 * Serializable API response carrying a short URL; any missing key decodes to empty string or zero.
 */
package ru.selvorio.common_api.entity.responses

import response.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ShortLinkApiEntity(
    val shortUrl: String = "",
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
) : ApiResponse
