/*
 * Gives siteStatusRequest its SiteGroupsApi service, with an ApiCallHandler base built from the
 * NetworkStore.
 */
package app.site.check

import app.api2.SiteGroupsApi
import app.headers.ApiCallHandler
import app.network.NetworkStore

class StatusServiceHolder(val service: SiteGroupsApi, networkConnectionRepository: NetworkStore) :
    ApiCallHandler(networkConnectionRepository)
