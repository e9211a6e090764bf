/*
 * Holds WebView launch settings: which content to load, the cache mode, HTTP error codes to ignore
 * or reload on, and a desktop user agent. The secondary constructor fixes the error lists, the
 * user agent and loadImagesAutomatically, so callers choose only the remaining flags.
 */
package app.model

import android.webkit.WebSettings

data class LaunchConfig(
    val checkCaptchaScript: String,
    val mode: DeviceType,

    val cssEnable: Boolean,
    val jsEnable: Boolean,
    val imgEnable: Boolean,
    val loadImagesAutomatically: Boolean,

    val cacheMode: Int,

    val errorHttpCodesToIgnore: List<Int>,
    val errorHttpCodesToReload: List<Int>,

    val userAgentDesktop: String,
    val apiNeedWebView: Boolean,
) {
    /**
     * Every parameter has a default, so LaunchConfig() gives desktop mode, CSS and JS on, images
     * off, WebSettings.LOAD_DEFAULT caching and no WebView requirement; loadImagesAutomatically is
     * false here whatever imgEnable is.
     */
    constructor(
        checkCaptchaScript: String = "",
        mode: DeviceType = DeviceType.Desktop,

        cssEnable: Boolean = true,
        jsEnable: Boolean = true,
        imgEnable: Boolean = false,

        cacheMode: Int = WebSettings.LOAD_DEFAULT,

        apiNeedWebView: Boolean = false
    ) : this(
        checkCaptchaScript = checkCaptchaScript,
        mode = mode,

        cssEnable = cssEnable,
        jsEnable = jsEnable,
        imgEnable = imgEnable,

        loadImagesAutomatically = false,

        cacheMode = cacheMode,

        // Unauthorized, Service Unavailable
        errorHttpCodesToIgnore = listOf(
            401,
            503
        ),
        // Forbidden, Not Found, Bad Gateway
        errorHttpCodesToReload = listOf(
            403,
            404,
            502
        ),

        userAgentDesktop = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0.0.0 Safari/537.36",
        apiNeedWebView = apiNeedWebView
    )
}
