/*
 * Serializable request of device fields and token; dtype defaults to "a" if omitted.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetCitiesRequestEntity(
    val did: String,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String
)
