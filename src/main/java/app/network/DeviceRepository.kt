/*
 * Fetches server constants for a device, sending its id, model and OS version plus a token hashed
 * from those three strings joined without separators in that order.
 */
package app.network

import app.api.ConstantsApi
import app.data.NetworkStore
import app.headers.ApiCallHandler
import hashing.HashUtils
import ru.selvorio.common_api.entity.requests.GetConstantsRequestEntity

class DeviceRepository(
    val service: ConstantsApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository) {
    /** get-constants/, signed like get-cities/. */
    suspend fun getConstants(did: String, model: String, osv: String) =
        service.getConstants(GetConstantsRequestEntity(did = did, model = model, osv = osv, token = HashUtils.generateHash(did + model + osv)))
}
