/*
 * Serializable city record pairing a numeric id with its name and area.
 */
package ru.selvorio.common_api.entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class CityApiEntity(
    val id: Int,
    val name: String,
    val area: String
)
