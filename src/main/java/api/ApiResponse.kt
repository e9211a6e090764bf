package api

import responses.ResponseEntity

/**
 * A response that carries the error part as the JSON fields errorCode and errorMessage.
 */
interface ApiResponse : ResponseEntity {
    val errorCode: Int
    val errorMessage: String

    override fun message(): String = errorMessage

    override fun code(): Int = errorCode
}
