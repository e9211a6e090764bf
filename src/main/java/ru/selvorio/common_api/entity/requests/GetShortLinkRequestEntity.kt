/*
 * Serializable request body asking for a short link to one URL.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetShortLinkRequestEntity(
    val url: String
)
