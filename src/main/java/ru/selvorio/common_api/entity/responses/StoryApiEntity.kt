/*
 * Serializable data for one story card: title and description, a button's text and link, images, a
 * background colour and an event icon.
 */
package ru.selvorio.common_api.entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class StoryApiEntity(
    val id: Int,
    val title: String,
    val description: String,
    val buttonText: String,
    val buttonLink: String,
    val img: String,
    val backImg: String,
    val backColor: String,
    val eventIcon: String,
)
