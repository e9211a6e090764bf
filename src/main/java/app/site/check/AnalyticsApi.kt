package app.site.check

import app.headers.ApiCallHandler
import app.network.NetworkStore
import entity.requests.PutClickRequestEntity
import entity.requests.PutDurationRequestEntity
import hashing.HashUtils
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

    /** put-click/: an offer of a shop opened for the query; the token hashes device id and time. */
    suspend fun putClick(androidId: String, model: String, osVersion: String, sid: Int, query: String?, url: String, category: String?) =
        System.currentTimeMillis().let { time ->
            sendRequest("putClick", {
                service.putClick(
                    PutClickRequestEntity(did = androidId, rid = time, model = model, osv = osVersion,
                        token = HashUtils.generateHash(androidId + time), sid = sid, q = query, url = url, category = category)
                )
            }, { it })
        }
}
