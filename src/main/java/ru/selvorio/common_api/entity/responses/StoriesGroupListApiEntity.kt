/*
 * Serializable API response listing stories groups; only the error fields have defaults, so the
 * list is required.
 */
package ru.selvorio.common_api.entity.responses

import response.ApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoriesGroupListApiEntity(
    @SerialName("groups")
    val storiesGroupList: List<StoriesGroupApiEntity>,
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    ) : ApiResponse
