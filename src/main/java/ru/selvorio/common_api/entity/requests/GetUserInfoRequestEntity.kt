/*
 * Serializable request body for user info; dtype and tokenForPush may be omitted and then take
 * their defaults.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetUserInfoRequestEntity(
    val did: String,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val appVersion: String,
    val tokenForPush: String = ""
)
