/*
 * Serializable request body pairing a review string with did, osv and appVersion.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
internal data class SetUserReviewRequestEntity(
    val did: String,
    val osv: String,
    val appVersion: String,
    val review: String
)
