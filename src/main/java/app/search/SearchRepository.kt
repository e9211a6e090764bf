/*
 * Fetches search results from a remote search API and loads cached searches and hints from local
 * DAOs. Every network call is stamped with the current time in milliseconds, the device's
 * identifiers and the selected city id. Each network method turns the response into a Resource in
 * the same way: an error response passes its own error on, a success with data is mapped to model
 * objects, and any other outcome gets the generic AppError(2). getScenario rebuilds a whole saved
 * search (metadata, sites with their ordered actions, and the price filter) from the cache DAO.
 * The class holds no state of its own beyond the injected collaborators.
 */
package app.search

import app.actions.ActionCache
import app.actions.SearchHintsDao
import app.sites.data.ActionDataEntity
import app.sites.data.SearchCacheMetaEntity
import app.sites.data.SearchFilterEntity
import app.sites.data.SiteDataEntity
import app.model.BrandFilter
import app.model.CityFilter
import app.model.Filter
import app.model.IdFilter
import app.model.KeywordFilter
import app.model.NameFilter
import app.model.TypedValue2
import app.model.UrlFilter
import app.model.WaitSilenceFilter
import app.model.Category
import app.model.Offer
import app.model.OffersGroup
import app.model.SearchCache
import app.model.SearchCacheMetaData
import app.model.SearchFilter
import app.model.SearchHint
import app.model.SearchType
import app.model.Site
import app.repository2.CityRepository
import app.repository2.DeviceRepository
import app.AppError
import app.LoadStatus
import app.Resource
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableList

/**
 * Device values come from deviceRepository and the city from cityRepository on every call, so a
 * city change applies to the next request with no refresh step.
 */
class SearchRepository(
    private val searchApi: app.site.check.SearchApi,
    private val deviceRepository: DeviceRepository,
    val cityRepository: CityRepository,
    private val searchHintsDao: SearchHintsDao,
    val searchCacheDao: ActionCache
){

    /**
     * Loads one page of sites for a category; count and offset are sent to the API as limit and
     * offset.
     */
    suspend fun getCategory(
        query: String,
        category: String,
        count: Int,
        offset: Int,
        isSponsored: Boolean
    ): Resource<Category> {
        val time = Date().time
        // With no city selected, 0 is sent as the city id, so the request still goes out.
        val cityId = cityRepository.getCity()?.id ?: 0
        val response = searchApi.getCategory(
            deviceId = deviceRepository.androidId,
            osVersion = deviceRepository.osVersion,
            model = deviceRepository.deviceModel,
            query = query,
            category = category,
            time = time,
            cityId = cityId,
            limit = count,
            offset = offset,
            isSponsored = isSponsored
        )
        // The order of checks matters: isError is tested before isSuccess, and the code assumes
        // error is non-null whenever isError is true, since !! throws otherwise.
        return when {
            response.isError -> {
                Resource(LoadStatus.ERROR, error = response.error!!)
            }
            response.isSuccess -> {
                val data = response.data
                if (data != null) {
                    // Each returned site is converted with toSite and wrapped in an immutable
                    // list, keeping the category name the server sent back.
                    Resource(LoadStatus.SUCCESS, Category(category = data.category, sites = data.sites.map {
                        it.toSite()
                    }.toImmutableList()))
                } else {
                    Resource(LoadStatus.ERROR, error = AppError( 2))
                }
            }
            else -> Resource(LoadStatus.ERROR, error = AppError( 2))
        }
    }



    /**
     * Fetches the actions for a query, with the same time, device and city stamping as the other
     * calls, and converts each item with toAction.
     */
    suspend fun getCategoryActions(query: String): Resource<List<Filter>> {
        val time = Date().time
        val cityId = cityRepository.getCity()?.id ?: 0
        val response = searchApi.getCategoryActions(
            time = time,
            query = query,
            androidId = deviceRepository.androidId,
            osVersion = deviceRepository.osVersion,
            deviceModel = deviceRepository.deviceModel,
            cityId = cityId
        )
        return when {
            response.isError -> {
                Resource(LoadStatus.ERROR, error = response.error!!)
            }
            response.isSuccess -> {
                val data = response.data
                if (data != null) {
                    val items = data.map { it.toAction() }
                    Resource(LoadStatus.SUCCESS, items)
                } else {
                    Resource(LoadStatus.ERROR, error = AppError( 2))
                }
            }
            else -> Resource(LoadStatus.ERROR, error = AppError( 2))
        }
    }

    /**
     * Loads one page of offers from the site given by sid; shared, domain and category are passed
     * through to the API unchanged.
     */
    suspend fun getOffers(
        query: String,
        sid: Int,
        domain: String,
        category: String,
        shared: String,
        count: Int,
        offset: Int,
        isSponsored: Boolean
    ): Resource<OffersGroup> {
        val time = Date().time
        val cityId = cityRepository.getCity()?.id ?: 0
        val response = searchApi.getOffers(
            time = time,
            sid = sid,
            domain = domain,
            androidId = deviceRepository.androidId,
            osVersion = deviceRepository.osVersion,
            deviceModel = deviceRepository.deviceModel,
            query = query,
            category = category,
            shared = shared,
            cityId = cityId,
            count = count,
            offset = offset,
            isSponsored = isSponsored
        )
        return when {
            response.isError -> {
                Resource(LoadStatus.ERROR, error = response.error!!)
            }
            response.isSuccess -> {
                val data = response.data
                if (data != null) {
                    // The offer id joins the item id, title and list position, so id 17, title
                    // "Tea" at index 0 gives "17Tea0". A null title shows as "null" in the id,
                    // while the title field falls back to "". The index keeps ids distinct within
                    // one response. A relevancy of 87.6 rounds to 88, and a missing one counts as
                    // 100. A missing isDefault counts as true.
                    val offers = data.offers.mapIndexed { index, item ->
                        Offer(
                            id = "${item.id}${item.title}$index",
                            title = item.title.orEmpty(),
                            url = item.url,
                            price = item.price,
                            fix = item.fix,
                            imageUrl = item.image,
                            sid = sid,
                            cashback = item.cashback,
                            timestamp = Date(),
                            accuracyRating = item.relevancy?.let { it.toDouble().roundToInt() } ?: 100,
                            isDefault = item.isDefault ?: true,
                            rating = item.rating,
                            countReviews = item.countReviews
                        )
                    }
                    // The group takes the caller's sid, not one from the response, and the page
                    // url from the response.
                    val offersGroup = OffersGroup(sid = sid, offers = offers.toImmutableList(), url = data.url)
                    Resource(LoadStatus.SUCCESS, offersGroup)
                } else {
                    Resource(LoadStatus.ERROR, error = AppError( 2))
                }
            }
            else -> Resource(LoadStatus.ERROR, error = AppError( 2))
        }
    }

    /**
     * Returns null when no metadata is cached, so callers can tell "no saved search" from an empty
     * one.
     */
    suspend fun getScenario(): SearchCache? {
        val meta = searchCacheDao.loadMeta() ?: return null
        val metaData = SearchCacheMetaData(meta.query, meta.category, meta.timestamp, meta.loading, meta.isStopped)
        // Each loaded entry pairs a site entity (first) with its action entities (second). The
        // actions are sorted by their stored index so they replay in the saved order.
        val sites = searchCacheDao.loadSites().map { siteFullData ->
            val site = siteFullData.first
            val actions = siteFullData.second.sortedBy { it.index }.map { action ->
                val value = action.data
                // Cached actions are stored by type name; other types are kept with their raw value
                when (action.type) {
                    "waitSilence" -> WaitSilenceFilter
                    "waitElement" -> BrandFilter(value ?: "")
                    "script" -> NameFilter(value ?: "")
                    "url" -> KeywordFilter(value?.trim() ?: "")
                    "wait" -> IdFilter(value?.trim()?.toIntOrNull() ?: 0)
                    "getRequestWithCookie" -> UrlFilter(value ?: "")
                    "scriptAndReload" -> CityFilter(value ?: "")
                    else -> TypedValue2(action.type, value)
                }
            }
            // Only the exact value "api" selects SearchType.Api; any other stored value, including
            // null, falls back to Script.
            val searchType = if (site.searchType == "api") SearchType.Api else SearchType.Script
            // Site is built from positional arguments, so this order must match its constructor's
            // parameter order exactly.
            Site(
                site.id,
                site.name,
                site.logo,
                actions.toImmutableList(),
                site.hasOffersCache,
                site.checkCaptcha,
                site.disabled,
                site.mobile,
                site.cssEnable,
                site.jsEnable,
                site.imgEnable,
                site.compression,
                site.isErrorOnSite,
                site.isErrorFromServer,
                site.isStopped,
                site.isEmptyOffers,
                site.loading,
                site.isHidden,
                site.searchUrl,
                searchType,
                site.apiNeedWebView,
                site.useCache
            )
        }
        // The category name comes from the cached metadata, not from the sites.
        val category = Category(category = metaData.category, sites = sites.toImmutableList())
        val filter = searchCacheDao.loadFilter()
        // With no saved filter, the search gets a 0/0 price range and a non-exact query match.
        val searchFilter = if (filter != null) {
            SearchFilter(filter.minPrice, filter.maxPrice, filter.isQueryMatchExact)
        } else {
            SearchFilter(0, 0, false)
        }
        return SearchCache(metaData, category, searchFilter)
    }


    /** Drops the cached search. */
    suspend fun clearScenario() = ActionCache.clearAll(searchCacheDao)

    /** Keeps a searched text as a hint; searching it again only renews its date. */
    suspend fun saveSearchHint(query: String) = searchHintsDao.insert(app.sites.data.SearchHintEntity(query, Date().time))

    /**
     * Matching by query and type is done entirely in the DAO. Only the hint text is kept, and the
     * result is an immutable list.
     */
    suspend fun getSearchHints(query: String, type: Int): List<SearchHint> {
        val hints = searchHintsDao.loadHints(query, type)
        return hints.map { SearchHint(text = it.text) }.toImmutableList()
    }

    /**
     * Works like getCategory but has no category parameter, and returns the converted sites as a
     * plain list with no Category wrapper.
     */
    suspend fun getSitesWithoutCategory(
        query: String,
        count: Int,
        offset: Int,
        isSponsored: Boolean
    ): Resource<List<Site>> {
        val time = Date().time
        val cityId = cityRepository.getCity()?.id ?: 0
        val response = searchApi.getSitesWithoutCategory(
            androidId = deviceRepository.androidId,
            time = time,
            query = query,
            osVersion = deviceRepository.osVersion,
            deviceModel = deviceRepository.deviceModel,
            cityId = cityId,
            count = count,
            offset = offset,
            isSponsored = isSponsored
        )
        return when {
            response.isError -> {
                Resource(LoadStatus.ERROR, error = response.error!!)
            }
            response.isSuccess -> {
                val data = response.data
                if (data != null) {
                    val items = data.map { it.toSite() }
                    Resource(LoadStatus.SUCCESS, items)
                } else {
                    Resource(LoadStatus.ERROR, error = AppError( 2))
                }
            }
            else -> Resource(LoadStatus.ERROR, error = AppError( 2))
        }
    }

}
