package app.site.check

import app.api2.SitesApi
import app.headers.ApiCallHandler
import app.network.NetworkStore

/**
 * Pairs the SitesApi with the network store handed to ApiCallHandler.
 */
class CheckServiceHolder(val service: SitesApi, networkConnectionRepository: NetworkStore) :
    ApiCallHandler(networkConnectionRepository)
