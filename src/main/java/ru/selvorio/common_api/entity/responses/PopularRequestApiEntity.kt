/*
 * Serializable popular request record pairing a numeric id with its text.
 */
package ru.selvorio.common_api.entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class PopularRequestApiEntity(
    val id: Int,
    val text: String
)
