/*
 * Serializable reply holding an error code and message plus two flags; each field takes its
 * default when missing from the input.
 */
package ru.selvorio.common_api.entity.responses

import api.ApiErrorResponse
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",

    val showRequestReview: Boolean = false,
    val updateRequired: Boolean = false,
) : ApiErrorResponse
