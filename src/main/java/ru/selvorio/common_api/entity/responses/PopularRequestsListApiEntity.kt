/*
 * Serializable reply carrying a list of phrase strings, with its error code and message exposed
 * through ResponseEntity.
 */
package ru.selvorio.common_api.entity.responses

import responses.ResponseEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PopularRequestsListApiEntity(
    val errorCode: Int = 0,
    val errorMessage: String = "",
    @SerialName("phases") val phrases: List<String> = mutableListOf()
) : ResponseEntity {
    override fun message(): String {
        return errorMessage
    }

    override fun code(): Int {
        return errorCode
    }
}
