package app.network

import app.api.CitiesApi
import app.data.NetworkStore
import app.headers.ApiCallHandler
import hashing.HashUtils
import ru.selvorio.common_api.entity.requests.GetCitiesRequestEntity

/**
 * Exposes service for use cases to call directly; NetworkStore only reaches ApiCallHandler.
 */
class ConfigRepository(
    val service : CitiesApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository) {
    /** get-cities/, signed with the hash of device id, model and OS version. */
    internal suspend fun getCityList(did: String, model: String, osv: String) =
        service.getCities(GetCitiesRequestEntity(did = did, model = model, osv = osv, token = HashUtils.generateHash(did + model + osv)))
}
