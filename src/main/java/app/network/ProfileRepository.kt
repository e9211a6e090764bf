/*
 * Requests a short link for a URL to be shared, sending the URL wrapped in a single-field request
 * entity.
 */
package app.network

import app.api.ShortLinkApi
import app.data.NetworkStore
import app.headers.ApiCallHandler
import ru.selvorio.common_api.entity.requests.GetShortLinkRequestEntity

class ProfileRepository(
    val service: ShortLinkApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository) {
    suspend fun getShortLinkForShareRequest(url: String) = service.getShortLink(GetShortLinkRequestEntity(url))
}
