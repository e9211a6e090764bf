/*
 * Ad-list response implementing ErrorResponse; defaults let absent keys decode as code 0, empty
 * message, no banners.
 */
package ru.selvorio.common_api.entity.responses

import api.ErrorResponse
import kotlinx.serialization.Serializable

@Serializable
internal data class AdsListApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val banners: List<AdApiEntity> = ArrayList()
) : ErrorResponse
