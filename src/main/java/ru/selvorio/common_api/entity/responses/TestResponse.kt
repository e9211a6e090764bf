/*
 * Serializable ErrorResponse with just a code and message; neither has a default, so decoding
 * needs both.
 */
package ru.selvorio.common_api.entity.responses

import common.ErrorResponse
import kotlinx.serialization.Serializable

@Serializable
class TestResponse(
    override val errorCode: Int,
    override val errorMessage: String
): ErrorResponse
