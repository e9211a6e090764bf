/*
 * Serializable key-value pair; kotlinx decoding fails if either field is missing.
 */
package ru.selvorio.common_api.entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class StringConstantApiEntity(
    val key: String,
    val value: String,
)
