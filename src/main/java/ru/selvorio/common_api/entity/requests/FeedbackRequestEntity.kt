/*
 * Serializable request body carrying feedback text plus device fields; email, phone and sid may be
 * null.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequestEntity(
    val did: String,
    val rid: Long,
    val dtype: String = "a",
    val model: String,
    val osv: String,
    val token: String,
    val text: String,
    val email: String?,
    val phone: String?,
    val sid: Int?
)
