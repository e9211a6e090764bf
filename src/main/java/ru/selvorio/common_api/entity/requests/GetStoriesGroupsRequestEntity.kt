/*
 * Serializable request body for story groups, carrying only the did string.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetStoriesGroupsRequestEntity(
    val did: String
)
