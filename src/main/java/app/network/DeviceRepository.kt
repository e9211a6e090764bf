package app.network

import app.api.ConstantsApi
import app.data.NetworkStore
import app.headers.ApiCallHandler

/**
 * Exposes service for use cases to call directly; NetworkStore only reaches ApiCallHandler.
 */
class DeviceRepository(
    val service: ConstantsApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository)
