/*
 * Push payload decoded with kotlinx.serialization; the keys story and img fill storyId and
 * imageUrl, which default to -1 and null when missing.
 */
package nh

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.selvorio.common_domain.entity.FirebasePushMessageContent")
data class FirebasePushMessageContent(
    val id: Int,
    val type: String,
    val title: String,
    val text: String,
    @SerialName("story")
    val storyId: Int = -1,
    @SerialName("img")
    val imageUrl: String? = null
)
