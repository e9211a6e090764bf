package app.network

import app.api.CitiesApi
import app.data.NetworkStore
import app.headers.ApiCallHandler

/**
 * Exposes service for use cases to call directly; NetworkStore only reaches ApiCallHandler.
 */
class ConfigRepository(
    val service : CitiesApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository)
