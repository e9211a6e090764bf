package app.site.check

import app.headers.ApiCallHandler
import app.network.NetworkStore

/**
 * Pairs the server analytics API (put-duration/, put-click/, put-error/) with the network store
 * handed to ApiCallHandler, like the other holders.
 */
class AnalyticsApi(val service: app.api2.AnalyticsApi, networkConnectionRepository: NetworkStore) :
    ApiCallHandler(networkConnectionRepository)
