/*
 * Serializable API response with a list of settings groups; every field has a default, so missing
 * JSON keys still decode.
 */
package ru.selvorio.common_api.entity.responses

import response.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class SettingsGroupApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val settings: List<SettingsGroupApiInternalEntity> = emptyList()
) : ApiResponse
