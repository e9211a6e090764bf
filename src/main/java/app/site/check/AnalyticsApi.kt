package app.site.check

import app.headers.ApiCallHandler
import app.network.NetworkStore
import entity.requests.PutDurationRequestEntity
import entity.requests.SiteDurationRequestEntity

/**
 * Pairs the server analytics API (put-duration/, put-click/, put-error/) with the network store
 * handed to ApiCallHandler, like the other holders.
 */
class AnalyticsApi(val service: app.api2.AnalyticsApi, networkConnectionRepository: NetworkStore) :
    ApiCallHandler(networkConnectionRepository) {

    /** put-duration/: how many seconds each shop took in a search. */
    suspend fun putDuration(androidId: String, appVersion: String, durations: List<SiteDurationRequestEntity>) =
        sendRequest("putDuration", {
            service.putDuration(PutDurationRequestEntity(did = androidId, appVersion = appVersion, sitesDuration = durations))
        }, { it })
}
