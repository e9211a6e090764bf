/*
 * Serializable request body for settings, carrying only the did string.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetSettingsRequestEntity(
    val did: String
)
