/*
 * Fetches settings for a device id from the settings API, wrapping the id in a request entity.
 */
package app.network

import app.api.SettingsApi
import app.data.NetworkStore
import app.headers.ApiCallHandler
import ru.selvorio.common_api.entity.requests.GetSettingsRequestEntity

class SessionRepository(
    val service : SettingsApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository) {
    suspend fun getSettings(did: String) = service.getSettings(GetSettingsRequestEntity(did))
}
