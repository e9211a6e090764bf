package app.site.check

import app.Resource
import app.api2.CatalogApi
import app.headers.ApiCallHandler
import app.network.NetworkStore
import entity.requests.GetCategoryActionsRequestEntity
import entity.requests.GetCategoryRequestEntity
import entity.requests.GetOffersRequestEntity
import entity.requests.GetSitesWithoutCategoryRequestEntity
import entity.responses.ActionApiEntity
import entity.responses.ActionsListApiEntity
import entity.responses.CategoryApiEntity
import entity.responses.OffersGroupApiEntity
import entity.responses.SiteApiEntity
import entity.responses.SitesListApiEntity
import hashing.HashUtils

/**
 * The search calls of CatalogApi, in the shape of the other holders: each call goes through
 * sendRequest. The parameters keep the names that SearchRepository passes; they fill the request
 * fields in order (body, minPrice, maxPrice, exactMode). The token hashes device id and request
 * time, as get-sites/ does.
 */
class SearchApi(val service: CatalogApi, networkConnectionRepository: NetworkStore) :
    ApiCallHandler(networkConnectionRepository) {

    @Suppress("LongParameterList")
    suspend fun getCategory(
        deviceId: String, osVersion: String, model: String, query: String, category: String,
        time: Long, cityId: Int, limit: Int, offset: Int, isSponsored: Boolean
    ): Resource<CategoryApiEntity> = sendRequest("getCategory", {
        service.getCat(
            GetCategoryRequestEntity(
                did = deviceId, rid = time, model = model, osv = osVersion, token = HashUtils.generateHash(deviceId + time),
                body = category, q = query, city = cityId, minPrice = limit, maxPrice = offset, exactMode = isSponsored
            )
        )
    }, { it as CategoryApiEntity })

    suspend fun getCategoryActions(
        time: Long, query: String, androidId: String, osVersion: String, deviceModel: String, cityId: Int
    ): Resource<List<ActionApiEntity>> = sendRequest("getCategoryActions", {
        service.getCatActions(
            GetCategoryActionsRequestEntity(
                did = androidId, rid = time, model = deviceModel, osv = osVersion, token = HashUtils.generateHash(androidId + time),
                q = query, city = cityId
            )
        )
    }, { (it as ActionsListApiEntity).actions })

    @Suppress("LongParameterList")
    suspend fun getOffers(
        time: Long, sid: Int, domain: String, androidId: String, osVersion: String, deviceModel: String, query: String,
        category: String, shared: String, cityId: Int, count: Int, offset: Int, isSponsored: Boolean
    ): Resource<OffersGroupApiEntity> = sendRequest("getOffers", {
        service.getOffers(
            GetOffersRequestEntity(
                did = androidId, rid = time, model = deviceModel, osv = osVersion, token = HashUtils.generateHash(androidId + time),
                sid = sid, q = query, category = category, city = cityId, body = shared, url = domain, webViewLog = "",
                minPrice = count, maxPrice = offset, exactMode = isSponsored
            )
        )
    }, { it as OffersGroupApiEntity })

    @Suppress("LongParameterList")
    suspend fun getSitesWithoutCategory(
        androidId: String, time: Long, query: String, osVersion: String, deviceModel: String, cityId: Int,
        count: Int, offset: Int, isSponsored: Boolean
    ): Resource<List<SiteApiEntity>> = sendRequest("getSitesWithoutCategory", {
        service.getSitesWithoutCat(
            GetSitesWithoutCategoryRequestEntity(
                did = androidId, rid = time, model = deviceModel, osv = osVersion, token = HashUtils.generateHash(androidId + time),
                q = query, city = cityId, minPrice = count, maxPrice = offset, exactMode = isSponsored
            )
        )
    }, { (it as SitesListApiEntity).sites })
}
