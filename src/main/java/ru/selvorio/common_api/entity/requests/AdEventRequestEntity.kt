/*
 * Request body serialized by kotlinx into the JSON fields id, event and did, matching the property
 * names.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdEventRequestEntity(
    @SerialName("id")
    val id: Int,
    @SerialName("event")
    val event: String,
    @SerialName("did")
    val did: String
)
