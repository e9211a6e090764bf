package app.network

import app.api.SettingsApi
import app.data.NetworkStore
import app.headers.ApiCallHandler

/**
 * Exposes service for use cases to call directly; NetworkStore only reaches ApiCallHandler.
 */
class SessionRepository(
    val service : SettingsApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository)
