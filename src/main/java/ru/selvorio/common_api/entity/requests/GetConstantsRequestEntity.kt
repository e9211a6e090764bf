/*
 * Serializable request with the same fields as the cities request; dtype defaults likewise.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetConstantsRequestEntity(
    val did: String,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String
)
