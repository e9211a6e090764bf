/*
 * Tracks WebView page state and sends script and stylesheet loads through OkHttp. Page start,
 * resource load and page finish each call pageEventCallback. HTTP errors, error text and
 * render-process loss are kept in public fields for callers to read. Error tracking applies only
 * to the URL that styleInterceptor returns, and interception is gated by the LaunchConfig that
 * scriptInterceptor returns. Intercepted requests run through the Firebase performance wrapper and
 * come back with added CORS headers; on failure they fall back to the WebView's default loading.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.callbacks.Clock
import app.events.WebViewRenderError
import app.model.LaunchConfig
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Headers.Companion.headersOf
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

internal class InterceptingWebViewClient(
    private val pageEventCallback: () -> Unit,
    private val scriptInterceptor: StateGetter,
    private val styleInterceptor: StateGetter,
    private val renderGoneCallback: WebViewEventHandler,
    private val errorLogger: (String) -> Unit,
    private val okHttpClient: OkHttpClient
) : WebViewClient() {

    /**
     * Set on finish only when the finished URL matches the view's current URL, so a finish
     * reported for a URL the view no longer shows leaves it false.
     */
    var isPageLoaded = false

    var httpStatusCode: Int? = null

    /** The recorded status code under the name LifecycleCoroutine kind 9 clears it by before a retry. */
    var pendingResult: Int?
        get() = httpStatusCode
        set(value) { httpStatusCode = value }

    /**
     * Overwritten on every resource error: an error for any URL other than the styleInterceptor
     * one resets it to null.
     */
    var receivedErrorText: String? = null

    /**
     * Stays 0 until the first onPageCommitVisible, then holds the Clock.now() value of the latest
     * one.
     */
    var commitVisibleTimeMillis: Long = 0L

    var renderGoneDetail: WebViewRenderError? = null

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        pageEventCallback()
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        commitVisibleTimeMillis = Clock.now()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isPageLoaded = view?.url == url
        pageEventCallback()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Any start clears the flag until its page finishes.
        isPageLoaded = false
        pageEventCallback()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val requestUrl = request?.url?.toString()
        receivedErrorText = if (requestUrl == styleInterceptor()) {
            error?.description?.toString()
        } else null
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        val status = errorResponse?.statusCode
        val reqUrl = request?.url?.toString()
        if (status == null || reqUrl == null) return
        if (reqUrl == styleInterceptor()) httpStatusCode = status
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail): Boolean {
        val error = WebViewRenderError(detail.didCrash())
        renderGoneDetail = error
        renderGoneCallback.invoke(error)
        // Returning true tells the WebView that the app handled the lost renderer, so the app
        // process is not killed.
        return true
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Returning null lets the WebView load the request itself.
        val url = request?.url?.toString() ?: return null
        return try {
            when {
                // Matching is done on the raw end of the URL, so a script with a query, such as
                // app.js?v=2, is not intercepted.
                url.endsWith(".js") -> {
                    if (!(scriptInterceptor() as LaunchConfig).jsEnable) return null
                    fetchResponse(url, "application/javascript", view, request)
                }
                url.endsWith(".css") -> {
                    if (!(scriptInterceptor() as LaunchConfig).cssEnable) return null
                    fetchResponse(url, "text/css", view, request)
                }
                else -> super.shouldInterceptRequest(view, request)
            }
        } catch (e: Exception) {
            // Any failure is logged and handed to the default loading. This includes a cast error
            // from scriptInterceptor and an exception rethrown by fetchResponse.
            errorLogger("Intercept request error: ${e.message}")
            super.shouldInterceptRequest(view, request)
        }
    }

    fun fetchResponse(url: String, mimeType: String, view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        // Only a failed request falls back to the default loading; later failures reach the caller.
        val response = try {
            val httpRequest = Request.Builder()
                .url(url)
                .headers(request.requestHeaders?.toHeaders() ?: headersOf())
                .build()

            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(httpRequest))
        } catch (e: Exception) {
            return super.shouldInterceptRequest(view, request)
        }
        val responseBody = response.body
        val responseHeaders = response.headers
        val headers = responseHeaders.toMap().toMutableMap()

        // These are added after the copied response headers, so they replace any server entries
        // under exactly these keys.
        headers.putAll(
            mapOf(
                Pair("access-control-allow-headers", "*"),
                Pair("access-control-allow-methods", "GET, POST"),
                Pair("access-control-allow-origin", "*"),
                Pair("access-control-expose-headers", "ETag, Access-Control-Allow-Origin"),
                Pair("access-control-max-age", "3600")
            )
        )

        val encoding = headers.filterKeys { it == "content-encoding" }.values.firstOrNull()
        // The response's own header lookup wins; the map entry under the exact key
        // content-encoding is only a fallback.
        val resolvedEncoding = responseHeaders["content-encoding"] ?: encoding
        val message = response.message

        // WebResourceResponse rejects an empty reason phrase, hence the Ok default, and also a 3xx
        // status. A 302, for example, throws here, closes the response and sends the caller to
        // default loading.
        return try {
            WebResourceResponse(
                mimeType,
                resolvedEncoding,
                response.code,
                if (message.isEmpty()) "Ok" else message,
                headers.toMap(),
                responseBody!!.source().inputStream()
            )
        } catch (e: Exception) {
            response.close()
            throw e
        }
    }
}
