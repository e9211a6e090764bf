/*
 * Serializable request body for popular phrases; every field except dtype must be supplied.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetPopularPhrasesRequestEntity(
    val did: String,
    val rid: Long,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String
)
