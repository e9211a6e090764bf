/*
 * Serializable ad record holding an id, image string, link url and integer position.
 */
package ru.selvorio.common_api.entity.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class AdApiEntity(
    val id: Int,
    val img: String,
    val url: String,
    val position: Int
)
