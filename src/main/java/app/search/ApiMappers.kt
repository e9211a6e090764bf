package app.search

import app.model.BrandFilter
import app.model.CityFilter
import app.model.Filter
import app.model.IdFilter
import app.model.KeywordFilter
import app.model.NameFilter
import app.model.SearchType
import app.model.Site
import app.model.TypedValue2
import app.model.UrlFilter
import app.model.WaitSilenceFilter
import entity.responses.ActionApiEntity
import entity.responses.SiteApiEntity
import kotlinx.collections.immutable.toImmutableList

/**
 * One step of a shop's scenario by its type, as the search cache stores it: url, wait (in ms),
 * script, waitElement, waitSilence, scriptAndReload and getRequestWithCookie; another type is kept
 * with its raw value.
 */
fun ActionApiEntity.toAction(): Filter = when (type) {
    "waitSilence" -> WaitSilenceFilter
    "waitElement" -> BrandFilter(data ?: "")
    "script" -> NameFilter(data ?: "")
    "url" -> KeywordFilter(data?.trim() ?: "")
    "wait" -> IdFilter(data?.trim()?.toIntOrNull() ?: 0)
    "getRequestWithCookie" -> UrlFilter(data ?: "")
    "scriptAndReload" -> CityFilter(data ?: "")
    else -> TypedValue2(type, data)
}

/**
 * A shop as a search starts it: loading unless the server disabled it, with its steps in order.
 * Any search type other than exactly "api" is a Script search.
 */
fun SiteApiEntity.toSite(): Site = Site(
    id = id,
    name = name,
    logo = logo,
    actions = actions.map { it.toAction() }.toImmutableList(),
    hasOffersCache = hasOffersCache,
    checkCaptcha = checkCaptcha,
    incorrectCategory = false,
    mobile = mobile,
    cssEnable = cssEnable,
    jsEnable = jsEnable,
    imgEnable = imgEnable,
    compression = compression,
    isErrorOnSite = false,
    isErrorFromServer = false,
    isStopped = disabled,
    nothingWasFound = false,
    loading = !disabled,
    isHidden = false,
    searchUrl = searchUrl,
    searchType = if (searchType == "api") SearchType.Api else SearchType.Script,
    apiNeedWebView = apiNeedWebView,
    useCache = useCache,
)
