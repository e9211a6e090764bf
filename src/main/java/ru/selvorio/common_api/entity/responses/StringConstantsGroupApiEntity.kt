/*
 * Serializable list of string constants that also implements ErrorResponse; every field has a
 * default, so omitted keys decode to zero, empty text or no constants.
 */
package ru.selvorio.common_api.entity.responses

import common.ErrorResponse
import kotlinx.serialization.Serializable

@Serializable
data class StringConstantsGroupApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val constants: List<StringConstantApiEntity> = emptyList(),
) : ErrorResponse
