/*
 * Serializable group of stories; no field has a default, so every key must be present.
 */
package ru.selvorio.common_api.entity.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoriesGroupApiEntity(
    val id: Int,
    val title: String,
    val icon: String,
    val notShowInMain: Boolean,
    @SerialName("stories")
    val storiesList: List<StoryApiEntity>
)
