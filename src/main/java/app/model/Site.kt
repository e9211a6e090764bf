/*
 * Holds one site's search settings and status flags. toLaunchConfig turns its loading flags into
 * the LaunchConfig used to open the site.
 */
package app.model

import android.webkit.WebSettings
import re.OfferList

data class Site(
    val id: Int,
    val name: String,
    val logo: String,
    val actions: OfferList<Filter>,
    val hasOffersCache: Boolean,
    val checkCaptcha: String?,
    val incorrectCategory: Boolean,
    val mobile: Boolean,
    val cssEnable: Boolean,
    val jsEnable: Boolean,
    val imgEnable: Boolean,
    val compression: String,
    val isErrorOnSite: Boolean,
    val isErrorFromServer: Boolean,
    val isStopped: Boolean,
    val nothingWasFound: Boolean,
    val loading: Boolean,
    val isHidden: Boolean,
    val searchUrl: String,
    val searchType: SearchType,
    val apiNeedWebView: Boolean,
    val useCache: Boolean,
    /** The search filter, result sections and identity that LifecycleCoroutine kinds 2-4 search with. */
    val filter: model.SearchFilter = model.SearchFilter(),
    val sections: List<Any> = emptyList(),
){
    /**
     * Returns this same instance, so site.info is the Site itself.
     */
    val info: Site get() = this

    fun toLaunchConfig(): LaunchConfig {
        // A null checkCaptcha becomes an empty script. mobile picks DeviceType.Mobile, otherwise
        // Desktop. The three enable flags fill LaunchConfig's third to fifth parameters by
        // position. useCache false gives WebSettings.LOAD_NO_CACHE and true gives LOAD_DEFAULT.
        return LaunchConfig(
            checkCaptchaScript = checkCaptcha?:"",
            mode = if (mobile) DeviceType.Mobile else DeviceType.Desktop,
            cssEnable, jsEnable, imgEnable,
            cacheMode = if (useCache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE,
            apiNeedWebView = apiNeedWebView
        )
    }
}
