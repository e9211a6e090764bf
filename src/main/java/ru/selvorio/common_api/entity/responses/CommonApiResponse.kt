/*
 * Serializable status reply that reports its errorCode and errorMessage through the ResponseEntity
 * code and message methods.
 */
package ru.selvorio.common_api.entity.responses

import responses.ResponseEntity
import kotlinx.serialization.Serializable

@Serializable
data class CommonApiResponse(
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val success: Boolean = false
) : ResponseEntity {
    override fun message(): String {
        return errorMessage
    }

    override fun code(): Int {
        return errorCode
    }
}
