/*
 * Fetches ads for a device id through the ad API; SendAdEvent also reaches this repository's
 * service to post ad events.
 */
package app.network

import app.api.AdApi
import app.data.NetworkStore
import app.headers.ApiCallHandler
import ru.selvorio.common_api.entity.requests.GetAdsRequestEntity

class AdEventRepository(
    val service: AdApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository) {
    internal suspend fun getAdList(did: String) = service.getAds(GetAdsRequestEntity(did))
}
