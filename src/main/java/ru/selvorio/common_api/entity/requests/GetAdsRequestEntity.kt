/*
 * Serializable request whose only field is the did string.
 */
package ru.selvorio.common_api.entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class GetAdsRequestEntity(val did: String)
