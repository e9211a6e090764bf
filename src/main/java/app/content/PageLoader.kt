package app.content

import android.content.Context
import app.content2.Option
import app.content2.WebViewContent
import app.content2.AnalyticsConsoleError
import app.events.LoadStatusCaptcha
import app.events.LoadStatusNotFound
import app.events.LoadStatusTimeout
import app.misc.RecentPages
import app.model.Filter
import app.model.LaunchConfig
import app.model.OffersGroupUi
import app.queue.QueuedEntry
import app.settings2.SettingsReader
import app.webview.JsInterfaceBridge
import app.webview.ScriptWebView
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The WebView content miner: the shops searched by script (search type Script) and the category
 * page are loaded in [ScriptWebView]s, each under the key of its shop, and the page body goes
 * back to the handler. Its queue holds the groups waiting for a WebView.
 */
class PageLoader(
    val pageLoader: SettingsReader,
    val contentSaver: SettingsReader,
    val errorReporter: SettingsReader,
    val jsBridgeFactory: SettingsReader,
    val context: Context,
    val client: OkHttpClient,
) {
    val results = RecentPages(3)
    val deferredGroups: MutableList<OffersGroupUi> = Collections.synchronizedList(ArrayList())
    val launchingWebViews: MutableList<ScriptWebView> = Collections.synchronizedList(ArrayList())
    val webViews = MutableStateFlow<Map<Int, ScriptWebView?>>(emptyMap())
    /** The WebView that waits for the user to solve a captcha. */
    val restoreWebView = MutableStateFlow<ScriptWebView?>(null)
    val isLoading = MutableStateFlow(false)
    var hasLoadedPage = false

    /**
     * Starts working through the queue: as many WebViews at once as the server allows, with the
     * desktop user agent and the HTTP statuses to ignore or reload from the server settings.
     */
    suspend fun fetchPageContent(handler: suspend (OffersGroupUi, Option) -> Unit) {
        val count = (withContext(Dispatchers.IO, WebViewContentMinerCoroutine(this, 0)) as Number).toInt()
        val ignore = withContext(Dispatchers.IO, WebViewContentMinerCoroutine(this, 1)) as List<Int>
        val reload = withContext(Dispatchers.IO, WebViewContentMinerCoroutine(this, 2)) as List<Int>
        val userAgent = withContext(Dispatchers.IO, WebViewContentMinerCoroutine(this, 3)) as String
        results.put(count) { entry: QueuedEntry ->
            val group = entry.group
            val config = group.launchConfig.copy(
                errorHttpCodesToIgnore = ignore.ifEmpty { group.launchConfig.errorHttpCodesToIgnore },
                errorHttpCodesToReload = reload.ifEmpty { group.launchConfig.errorHttpCodesToReload },
                userAgentDesktop = userAgent.ifEmpty { group.launchConfig.userAgentDesktop },
            )
            handler(group, loadPage(entry.siteId, config, false, group.actions))
        }
    }

    /**
     * Runs the actions in a new WebView under [key] and reads its content. A page with a captcha
     * keeps its WebView for [pollUntilReady]; the category page counts as loaded.
     */
    suspend fun loadPage(key: Int, config: LaunchConfig, isCategory: Boolean, actions: List<Filter>): WebViewContent {
        isLoading.value = true
        val webView = withContext(Dispatchers.Main) {
            ScriptWebView(context, client).also { view ->
                view.key = key
                view.config = config
                val bridge = JsInterfaceBridge(key)
                view.jsInterface = bridge
                view.addJavascriptInterface(bridge, bridge.name)
            }
        }
        launchingWebViews.add(webView)
        try {
            webViews.value = webViews.value + (key to webView)
            val start = System.currentTimeMillis()
            val result = webView.runScript(actions)
            val scriptTime = System.currentTimeMillis() - start
            if (result != LoadStatusCaptcha && result != LoadStatusNotFound) webView.loadContent()
            if (isCategory) hasLoadedPage = true
            return content(webView, result == LoadStatusCaptcha, result == LoadStatusNotFound, result == LoadStatusTimeout, scriptTime)
        } finally {
            launchingWebViews.remove(webView)
            isLoading.value = launchingWebViews.isNotEmpty()
        }
    }

    /**
     * Shows the WebView of [key] for the user to solve its captcha, checks it every second until
     * the captcha is gone, then reads the page and hands the content to [onReady].
     */
    suspend fun pollUntilReady(key: Int, isCategory: Boolean, onReady: suspend (WebViewContent) -> Unit) {
        val webView = webViews.value[key] ?: return
        restoreWebView.value = webView
        val start = System.currentTimeMillis()
        while (webView.checkCaptcha()) delay(1000L)
        restoreWebView.value = null
        webView.body = "Empty body"
        webView.loadContent()
        if (isCategory) hasLoadedPage = true
        onReady(content(webView, false, false, false, System.currentTimeMillis() - start))
    }

    private fun content(webView: ScriptWebView, captcha: Boolean, failed: Boolean, background: Boolean, scriptTime: Long) =
        WebViewContent(
            webView.body,
            webView.currentUrl,
            ArrayList(webView.errors.map { AnalyticsConsoleError(it.errorMessage, it.aid, it.webViewLog) }),
            webView.workTime,
            failed,
            webView.body == "Empty body",
            captcha,
            background,
            scriptTime,
        )
}
