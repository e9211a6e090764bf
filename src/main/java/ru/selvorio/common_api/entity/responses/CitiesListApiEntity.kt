/*
 * Cities-list response implementing ErrorResponse; absent keys decode as code 0, empty message and
 * empty cities.
 */
package ru.selvorio.common_api.entity.responses

import api.ErrorResponse
import kotlinx.serialization.Serializable

@Serializable
internal data class CitiesListApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val cities: List<CityEntity> = ArrayList()
) : ErrorResponse
