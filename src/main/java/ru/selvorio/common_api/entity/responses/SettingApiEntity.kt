/*
 * Serializable setting record holding a single string key with its string value.
 */
package ru.selvorio.common_api.entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class SettingApiEntity(
    val key: String,
    val value: String
)
