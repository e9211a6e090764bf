package app.search4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.LaunchConfig
import app.webview.ScriptWebView
import app.webview.JsInterfaceBridge
import app.model.Filter
import app.model.KeywordFilter
import app.motion.JsContentLoader
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import app.viewmodel.SearchViewModel as MainViewModel
import app.background.CollectorState
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.datastore.preferences.core.edit
import app.prefs.networkDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.selvorio.App
import ru.selvorio.MainActivity
import ru.selvorio.services.SearchService
import testing.searchFor
import testing.BackendRule
import testing.awaitMainTab
import testing.chooseCity
import testing.installedFromPlay
import testing.awaitMain
import testing.launchMainTab
import testing.deviceId

/**
 * The common controller's collector (HomeEventHandler) from the started activity: the VPN state of
 * the network callbacks, the chosen city, the captcha that the search waits on and the app's lifecycle.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h4000dp")
class HomeEventHandlerTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    @get:Rule(order = 0)
    val deviceId = deviceId()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun installer() = installedFromPlay(app)

    /** The network store outlives a test in this process: the VPN state reported here does not go on to later tests. */
    @After
    fun clearNetwork() = runBlocking { app.networkDataStore.edit { it.clear() }; Unit }

    private fun mainTab(block: (ActivityScenario<MainActivity>) -> Unit) = compose.launchMainTab(app) { scenario ->
        // The app loads the shop list (get-sites/) itself as the main tab starts.
        awaitMain { controller(scenario).sitesInfo.value.isNotEmpty() }
        block(scenario)
    }

    private fun controller(scenario: ActivityScenario<MainActivity>): SearchViewModel {
        lateinit var vm: MainViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[MainViewModel::class.java] }
        return vm.commonSearchController
    }

    private fun awaitShown(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aVpnNetworkReportedByTheConnectivityCallbacksShowsTheVpnAlert() = mainTab {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(0)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, vpn) }
        awaitShown("Включён VPN")
    }

    @Test
    fun theMainTabShowsTheChosenCity() = mainTab {
        // The city chosen on the first launch (kind 1) names where a shop found nothing: shop 1 has no iPhone.
        compose.searchFor("iphone")
        awaitShown("В этом магазине нет товаров по запросу Москва")
    }

    @Test
    fun aShopPageThatAsksForACaptchaShowsItsCaptchaButton() = mainTab { scenario ->
        val miner = controller(scenario).sitesRepository.contentMiner.webViewContentMiner
        // A shop's page held by the search; Robolectric's WebView runs no script, so the test answers the
        // page's captcha check (its checkCaptcha script) that the page asks for one.
        lateinit var page: ScriptWebView
        scenario.onActivity { page = ScriptWebView(it, OkHttpClient()).apply { key = 1; config = LaunchConfig(checkCaptchaScript = "captcha()") } }
        miner.webViews.value = mapOf(1 to page)
        val waiting = controller(scenario).scope.launch { miner.pollUntilReady(1, false) {} }
        try {
            compose.waitUntil(30_000) {
                shadowOf(page).lastEvaluatedJavascriptCallback?.onReceiveValue("true")
                compose.onAllNodes(hasText("Обновить") and hasClickAction()).fetchSemanticsNodes().isNotEmpty()
            }
        } finally {
            waiting.cancel()
        }
    }

    @Test
    @OptIn(ExperimentalCoroutinesApi::class)
    fun aShopPageIsWaitedForItsContentAndItsFailureStopsTheScript() = mainTab { scenario ->
        val miner = controller(scenario).sitesRepository.contentMiner.webViewContentMiner
        // Robolectric's WebView loads nothing and runs no script: the test gives the page's answers.
        fun load(key: Int, actions: List<Filter>) = controller(scenario).scope.async { miner.loadPage(key, LaunchConfig(), false, actions) }
        val read = load(901, emptyList())
        val page = awaitMain { miner.webViews.value[901]?.takeIf { shadowOf(it).lastEvaluatedJavascript == JsContentLoader.JS_GET_CONTENT } }
        // The page's content script answers a moment later, as a real page's does.
        val asked = System.currentTimeMillis()
        awaitMain { System.currentTimeMillis() - asked > 1000 }
        (shadowOf(page).getJavascriptInterface(page.jsInterfaceName) as JsInterfaceBridge).onContent("<html><body>Смартфон</body></html>")
        assertEquals("<html><body>Смартфон</body></html>", awaitMain { read.takeIf { it.isCompleted } }.getCompleted().body)

        val url = "https://shop.example/phones"
        val failed = load(902, listOf(KeywordFilter(url)))
        val shop = awaitMain { miner.webViews.value[902]?.takeIf { shadowOf(it).lastLoadedUrl == url } }
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(shop).webViewClient.onReceivedHttpError(shop, request, WebResourceResponse("text/html", "utf-8", 500, "Server Error", emptyMap(), null))
        shadowOf(shop).webViewClient.onPageFinished(shop, url)
        shadowOf(shop).webChromeClient.onProgressChanged(shop, 100)
        assertEquals(true, awaitMain { failed.takeIf { it.isCompleted } }.getCompleted().hasError)
    }

    private fun logged(message: String) = ShadowLog.getLogsForTag("SearchController").count { it.msg == message }

    @Test
    fun theActivitySentToTheBackgroundMidSearchAndBroughtBackGoesOnWithThatQuery() = mainTab { scenario ->
        compose.searchFor("смартфон")
        // The process lifecycle moves as lifecycle-process's startup provider would move it with the
        // activity (the tree's manifest names none); it is put back at the end, so no later test sees it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        try {
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            compose.waitUntil(30_000) { controller(scenario).state.value.searchItems.isNotEmpty() }
            scenario.moveToState(Lifecycle.State.CREATED)
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            // Going to the background saves the search (goToBackground).
            awaitMain { logged("on background") > 0 }
            val resumed = logged("searching resumed")
            scenario.moveToState(Lifecycle.State.RESUMED)
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            // Coming back goes on with the same query (SearchCoroutine kind 5, resumeSearching).
            awaitMain { logged("searching resumed") > resumed }
            assertEquals("смартфон", controller(scenario).state.value.query)
            awaitShown("Все предложения")
            // The process goes to the background again as the test's activity closes, and its save ends here.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            awaitMain { logged("on background") > 1 }
        } finally {
            if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            (CollectorState.state as MutableSharedFlow<*>).resetReplayCache()
        }
    }
}
