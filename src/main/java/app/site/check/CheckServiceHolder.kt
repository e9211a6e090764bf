/*
 * Sends the get-sites call through ApiCallHandler.sendRequest. getSitesInfo passes did and time
 * into siteCheckRequest's siteUrl and siteId parameters. The response is cast to
 * SitesInfoListApiEntity, and its sitesInfoList becomes the Resource payload.
 */
package app.site.check

import app.Resource
import app.api2.SitesApi
import app.headers.ApiCallHandler
import app.network.NetworkStore
import entity.responses.SiteInfoApiEntity
import entity.responses.SitesInfoListApiEntity

class CheckServiceHolder(val service: SitesApi, networkConnectionRepository: NetworkStore) :
    ApiCallHandler(networkConnectionRepository) {
    /** get-sites/: the shops with their promocodes, through sendRequest. */
    suspend fun getSitesInfo(did: String, time: Long, model: String, osv: String): Resource<List<SiteInfoApiEntity>> =
        sendRequest("getSitesInfo", { siteCheckRequest(did, time, model, osv) }, { (it as SitesInfoListApiEntity).sitesInfoList })
}
