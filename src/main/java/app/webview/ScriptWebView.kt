/*
 * Runs a list of filter actions as a script against a page in this WebView, then extracts the page
 * HTML. runScript goes through the list and checks before each action whether the renderer was
 * lost or a captcha is shown. It hands each action to executeAction, which maps its filter type to
 * JavaScript evaluation, a pause, a URL load with a wait, an HTTP fetch or a promise script. An
 * ErrorInBackground result stores restartIndex, so the next runScript call resumes at that action.
 * loadContent waits for the JavaScript interface to deliver the HTML. reset clears the per-run
 * state, which the methods share through log, actionIndex, body and the page client's status
 * fields.
 */
package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import app.callbacks.Clock
import app.events.ActionExecutionData
import app.events.ActionResult
import app.events.ActionWarning
import app.events.CaptchaFound
import app.events.CriticalError
import app.events.ErrorInBackground
import app.events.HarmlessError
import app.events.LoadResult
import app.events.LoadStatusCaptcha
import app.events.LoadStatusNotFound
import app.events.LoadStatusSuccess
import app.events.LoadStatusTimeout
import app.events.WebViewLoadUrlResult
import app.events.WebViewSuccess
import app.misc.HttpClient
import app.model.BrandFilter
import app.model.CityFilter
import app.model.DeviceType
import app.model.ErrorType
import app.model.Filter
import app.model.IdFilter
import app.model.KeywordFilter
import app.model.LaunchConfig
import app.model.NameFilter
import app.model.PauseFilter
import app.model.SearchErrorInfo
import app.model.SearchType
import app.model.TypedValue2
import app.model.UrlFilter
import app.motion.JsContentLoader
import android.webkit.CookieManager
import app.actions.SuspendStepCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleCoroutine
import model.SearchFilter
import script.ScriptHost
import status.LoadFailure
import status.LoadTimeout
import okhttp3.Request
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Both clients are created with this view and installed in init. From then on, the page client's
 * status fields and the chrome client's loadComplete flag are what webViewLoadUrlResult reports
 * and what reset clears.
 */
class ScriptWebView(
    context: Context,
    internal val okHttpClient: HttpClient
) : WebView(context) {

    companion object {
        /**
         * Starting value of actionIndex, restored by reset.
         */
        const val defaultIndex = 0

        /** The state of the page load, for the load-state getter. */
        @JvmStatic
        fun resultOf(owner: ScriptWebView): WebViewLoadUrlResult = owner.webViewLoadUrlResult

        /** The page's load state, as LifecycleCoroutine kind 9 polls it. */
        fun readStatus(webView: ScriptWebView): WebViewLoadUrlResult = resultOf(webView)
    }

    /**
     * Bridge whose content and promiseData loadContent and runPromiseScript poll. When it is null,
     * loadContent waits out its full timeout and stores "Empty body", and runPromiseScript returns
     * a CriticalError at once.
     */
    internal var jsInterface: JsInterfaceBridge? = null
    /**
     * Becomes sid in every recorded error, or -1 when null. The config setter reads it when config
     * is assigned, so it must be set first for the desktop user-agent exclusion to apply.
     */
    var key: Int? = null
    /**
     * "Empty body" also works as a sentinel: loadContent only fetches while body still holds it,
     * so content is fetched at most once between resets.
     */
    var body: String = "Empty body"
        internal set
    var log = ""
        private set
    /**
     * Set at construction and not touched by reset, so workTime counts from creation of the view.
     */
    private val startTime = Clock.now()
    /**
     * Stays -1 until loadContent reaches its end.
     */
    var workTime: Long = -1
        private set

    /**
     * Set by runScript for every index, skipped ones included, and copied into each error as aid.
     */
    private var actionIndex = defaultIndex
    var lastSelector: String? = null
    /**
     * Resume point left by an ErrorInBackground result; runScript reads it once and clears it.
     */
    private var restartIndex: Int? = null
    /**
     * Indexed by action position. executeAction replaces the entry at its index when one exists,
     * otherwise it appends.
     */
    val actionExecutionDataList = mutableListOf<ActionExecutionData>()
    val errors = mutableListOf<SearchErrorInfo>()

    var config = LaunchConfig()
        set(config) {
            field = config
            with(settings) {
                // A null user agent leaves the WebView default. For example, in Desktop mode with
                // key 7 the default is kept, while key 8 gets config.userAgentDesktop.
                userAgentString = when (config.mode) {
                    DeviceType.Mobile -> null
                    // Selected keys keep the default user agent even in desktop mode
                    DeviceType.Desktop -> if (key !in listOf(2, 6, 7, 16, 20, 46)) config.userAgentDesktop else null
                }
                // Rewrites the viewport of the page already loaded, so a mode change also applies
                // to it.
                updateWidth()
                loadsImagesAutomatically = config.loadImagesAutomatically
                cacheMode = config.cacheMode
            }
        }
    internal var resultCallback: () -> Unit = {}

    /**
     * Its loadComplete flag is reported as isPageRendered and cleared by reset.
     */
    private val captchaState = ConsoleLogChromeClient(
        WebViewEventHandler(this, 0)
    )

    /**
     * Calls updateWidth on page events and writes its errors into log. It also holds
     * httpStatusCode, receivedErrorText, isPageLoaded and renderGoneDetail, which the methods
     * below read.
     */
    internal val scriptRunner = InterceptingWebViewClient(
        pageEventCallback = ::updateWidth,
        scriptInterceptor = StateGetter(this, 1),
        styleInterceptor = StateGetter(this, 2),
        renderGoneCallback = WebViewEventHandler(this, 1),
        errorLogger = { log(it) },
        okHttpClient = okHttpClient
    )

    init {
        webChromeClient = captchaState
        webViewClient = scriptRunner
    }

    /**
     * A getter builds a new snapshot on each access, so callers always see the current client
     * fields.
     */
    private val webViewLoadUrlResult: WebViewLoadUrlResult get() = WebViewLoadUrlResult(
        httpErrorCode = scriptRunner.httpStatusCode,
        loadingError = scriptRunner.receivedErrorText,
        isPageFinished = scriptRunner.isPageLoaded,
        isPageRendered = captchaState.loadComplete
    )

    val currentUrl: String? get() = url

    val jsInterfaceName: String? get() = jsInterface?.name

    suspend fun checkCaptcha(): Boolean {
        val start = Date().time
        val captchaDetected = Ref.ObjectRef<Boolean?>()
        withContext(Dispatchers.Main) {
            // No captcha script: the shop shows no captcha.
            if (config.checkCaptchaScript.isEmpty()) captchaDetected.element = false
            else evaluateJavascript(config.checkCaptchaScript, ScriptResultCallback2(0, captchaDetected))
        }

        // Poll for up to one second until the check has produced a value
        while (Date().time - start < 1000L && captchaDetected.element == null) {
            // Checks fall at about 0, 300, 600 and 900 ms, so a missing answer ends the wait at
            // about 1.2 s.
            delay(300L)
        }
        // A check that gave no answer in time counts as no captcha.
        return captchaDetected.element ?: false
    }

    fun addError(
        type: ErrorType,
        statusCode: Int = -1,
        errorMessage: String = "",
        errorData: String = ""
    ) {
        // The current log text and actionIndex are copied into the error, so it records the
        // progress made up to the failing step.
        errors.add(
            SearchErrorInfo(
                sid = key ?: -1,
                searchType = SearchType.Script,
                webViewLog = log,
                aid = actionIndex,
                statusCode = statusCode,
                errorMessage = errorMessage,
                errorData = errorData,
                errorType = type
            )
        )
    }

    /** The page client whose recorded status code LifecycleCoroutine kind 9 clears before a retry. */
    internal val pageState get() = scriptRunner

    /** An error of the page wait (LifecycleCoroutine kind 9), recorded as [addError] does. */
    fun reportError(type: ErrorType, statusCode: Int = -1, message: String = "") = addError(type, statusCode, message)

    /**
     * Removes the view from its parent and destroys it, then clears the per-run fields. startTime,
     * workTime, key, config and actionExecutionDataList are left as they are.
     */
    fun reset() {
        if (parent is ViewGroup) (parent as ViewGroup).removeView(this)

        destroy()
        jsInterface = null

        with(scriptRunner) {
            isPageLoaded = false
            httpStatusCode = null
            commitVisibleTimeMillis = 0
            renderGoneDetail = null
        }

        captchaState.loadComplete = false
        log = ""
        body = "Empty body"
        restartIndex = null

        actionIndex = defaultIndex
        lastSelector = null
        errors.clear()
    }

    /**
     * The content script answers asynchronously through the JavaScript interface. runGuarded waits
     * up to 20 s for it; on a timeout it runs the script once more without waiting.
     */
    suspend fun loadContent() {
        if (body != "Empty body") return

        val now = Date().time
        log("Get HTML content START")
        runGuarded(
            { jsInterface?.content != null },
            { evaluateJavascript(JsContentLoader.JS_GET_CONTENT, null) },
            { },
            { },
            { }
        )
        val seconds = (Date().time - now) / 1000.0
        val contentLength = jsInterface?.content?.length
        log("Get HTML content FINISH | content length: $contentLength | time: $seconds сек")
        val content = jsInterface?.content
        // A page such as "<html><body></body></html>", or blank text, counts as empty. It is
        // recorded as a Timeout error, and body keeps the sentinel.
        body = content?.takeIf { it.isNotBlank() && !it.contains("<body></body>") } ?: run {
            addError(ErrorType.Timeout, errorMessage = "Empty body")
            "Empty body"
        }
        jsInterface?.reset()
        workTime = Clock.now() - startTime
        val workSeconds = workTime / 1000.0
        log("FINISH Time: $workSeconds сек")
        // The TIME line is appended a second time without the trailing newline that log() adds.
        log += "\nTIME: $workSeconds сек"
    }

    /**
     * Dispatches on the filter type, times the action and stores its result under its index. Only
     * the branches with their own helpers, the pause branches and the keyword wait can report
     * something other than success. The BrandFilter script is evaluated without waiting for its
     * result.
     */
    suspend fun executeAction(action: Filter, index: Int): ActionResult {
        log("WebAction $index ${action::class.simpleName} START")
        val start = Date().time
        val status: ActionResult = when (action) {
            is BrandFilter -> {
                evaluateJavascript(action.value, null)
                WebViewSuccess.INSTANCE
            }
            is IdFilter -> {
                pause(action.value.toLong())
            }
            is CityFilter -> {
                // The CityFilter script's result goes to a callback that holds this view.
                evaluateJavascript(action.value, ScriptResultCallback2(2, this))
                WebViewSuccess.INSTANCE
            }
            is PauseFilter -> {
                pause(3000L)
            }
            is KeywordFilter -> {
                // Mutable holders that the page wait receives for the load start time and the
                // reload flag.
                val loadStartTime = Ref.LongRef().apply { element = Clock.now() }
                val reloaded = Ref.BooleanRef()
                loadUrl(action.value)
                // LifecycleCoroutine kind 9 waits up to 20 s for the page: an ignored status code is
                // passed over, a reload code reloads it once, and a load error or other code fails it.
                val codes = SearchFilter(retryCodes = config.errorHttpCodesToIgnore, reloadCodes = config.errorHttpCodesToReload)
                val wait = LifecycleCoroutine(loadStartTime, ScriptHost(this@ScriptWebView), this@ScriptWebView, codes, reloaded, 9)
                // The wait runs off the main thread. LoadTimeout maps to HarmlessError, so the
                // script continues; LoadFailure maps to CriticalError, which stops it.
                when (val load = withContext(Dispatchers.Default) { wait(null) }) {
                    is LoadFailure -> CriticalError(load.message)
                    LoadTimeout -> HarmlessError("page not ready in 20 s")
                    else -> WebViewSuccess.INSTANCE
                }
            }
            is UrlFilter -> {
                getRequestWithCookie(action.value)
            }
            is NameFilter -> {
                runPromiseScript(action.value, index)
            }
            is TypedValue2 -> {
                log("WebAction $index ${action::class.simpleName} Unknown Action: ${action.value}")
                WebViewSuccess.INSTANCE
            }
            else -> CriticalError("unknown action $action")
        }
        // Elapsed milliseconds, stored in timeSeconds.
        val time = Date().time - start
        val actionData = ActionExecutionData(
            actionName = action::class.simpleName.orEmpty(),
            timeSeconds = time,
            result = status
        )
        // Overwriting by index lets a resumed run replace the entry of the action it repeats.
        if (actionExecutionDataList.size > index) {
            actionExecutionDataList[index] = actionData
        } else {
            actionExecutionDataList.add(actionData)
        }

        log("WebAction $index ${action::class.simpleName} FINISH | time: ${time.toDouble() / 1000} сек | status: $status")
        return status
    }

    /**
     * Example: with five actions, if action 2 returns ErrorInBackground, restartIndex becomes 2
     * and the call returns LoadStatusTimeout. The next call skips actions 0 and 1, trims the
     * timing list to two entries and runs action 2 onward.
     */
    suspend fun runScript(script: List<Filter>): LoadResult {
        val startIndex = restartIndex ?: 0
        restartIndex = null
        if (startIndex == 0) actionExecutionDataList.clear()
        else if (startIndex < actionExecutionDataList.size) {
            actionExecutionDataList.subList(startIndex, actionExecutionDataList.size).clear()
        }
        log("START")
        for ((i, action) in script.withIndex()) {
            actionIndex = i
            // lastSelector is updated before the skip check, so after a resume it still holds the
            // last keyword before the restart point.
            if (action is KeywordFilter) lastSelector = action.value
            if (i < startIndex) continue
            // Render loss and captcha are checked before every executed action, not only at the
            // start.
            if (scriptRunner.renderGoneDetail != null) {
                log("SCRIPT WAS INTERRUPTED due to RENDER ERROR")
                return LoadStatusNotFound
            }
            if (checkCaptcha()) {
                log("SCRIPT WAS INTERRUPTED due to CAPTCHA")
                return LoadStatusCaptcha
            }
            val status = executeAction(action, i)
            // CaptchaFound and CriticalError stop the run at once, while warnings and harmless
            // errors let it continue.
            when (status) {
                is WebViewSuccess, is ActionWarning -> Unit
                is CaptchaFound -> return LoadStatusCaptcha
                is HarmlessError -> Unit
                is ErrorInBackground -> {
                    restartIndex = i
                    val message = "SCRIPT WAS INTERRUPTED due to action error in background. SCRIPT will be restarted from last action when the app returns to foreground"
                    log(message)
                    return LoadStatusTimeout
                }
                is CriticalError -> return LoadStatusNotFound
            }
        }
        return LoadStatusSuccess
    }

    /**
     * Each entry ends with a newline, and errors copy this text when they are recorded.
     */
    fun log(text: String) {
        log += text + "\n"
    }

    fun updateWidth() {
        // Desktop mode pins the layout width to 1920 px; Mobile uses the device width.
        val width = if (config.mode == DeviceType.Desktop) "1920px" else "device-width"

        // An existing viewport meta tag is updated, otherwise one is added. The optional chaining
        // skips the append when the page has no head element.
        val viewportJs = """
            if(document.querySelector('meta[name="viewport"]')) {
                document.querySelector('meta[name="viewport"]').setAttribute('content', 'width=$width');
            } else {
                var meta = document.createElement('meta');
                meta.setAttribute('name', 'viewport');
                meta.setAttribute('content', 'width=$width');
                document.querySelector('head')?.appendChild(meta);
            }
        """.trimIndent()

        evaluateJavascript(viewportJs, ScriptResultCallback(0))
    }

    /** The "wait" actions: a pause of the given milliseconds. */
    private suspend fun pause(millis: Long): ActionResult {
        delay(millis)
        return WebViewSuccess.INSTANCE
    }

    /**
     * The "getRequestWithCookie" action: the page is fetched over HTTP with the WebView's cookies
     * and shown in the WebView under its own URL.
     */
    private suspend fun getRequestWithCookie(url: String): ActionResult {
        val request = Request.Builder().url(url)
        // The Cookie header is added only when CookieManager has cookies for this URL.
        CookieManager.getInstance().getCookie(url)?.let { request.header("Cookie", it) }
        val page = try {
            withContext(Dispatchers.IO) {
                // The response body is read whatever the status code is, and a missing body
                // becomes an empty page.
                okHttpClient.newCall(request.build()).execute().use { it.body?.string().orEmpty() }
            }
        } catch (e: Exception) {
            return CriticalError("GET $url failed: ${e.message}")
        }
        // Using the URL as base lets relative links and the page's origin resolve as they would
        // for a normal load.
        withContext(Dispatchers.Main) { loadDataWithBaseURL(url, page, "text/html", "utf-8", null) }
        return WebViewSuccess.INSTANCE
    }

    /**
     * The "script" action: the script is the body of a function that returns a promise, run by
     * app.actions.SuspendStepCoroutine's promise kind (15); its result (or error) comes back through
     * the JavaScript interface under this action's tag; no answer in 20 s is an error in the
     * background, which restarts the script later.
     */
    private suspend fun runPromiseScript(script: String, tag: Int): ActionResult {
        val bridge = jsInterface ?: return CriticalError("no JavaScript interface")
        bridge.reset()
        withContext(Dispatchers.Main) { SuspendStepCoroutine(this@ScriptWebView, script, tag)() }
        val start = Clock.now()
        // Polls every 300 ms. An answer is taken only when its tag matches this action's index, so
        // one left by another action is ignored.
        while (Clock.now() - start < 20000L) {
            val answer = bridge.promiseData
            if (answer != null && answer.tag == tag) {
                // Any result other than a boolean, null included, becomes a HarmlessError with the
                // result's text. For example, a script that resolves to "done" gives
                // HarmlessError("done").
                return when (val data = answer.data) {
                    true -> WebViewSuccess.INSTANCE
                    false -> ActionWarning("script $tag returned false")
                    else -> HarmlessError(data.toString())
                }
            }
            delay(300L)
        }
        return ErrorInBackground("script $tag gave no answer")
    }

    /**
     * The action runs on the main thread and completion is awaited off it, for up to 20 s, as its
     * answer comes back later (through the JavaScript interface). If it has not come, onTimeout
     * and onProgress run and the action is tried once more, but completion is not checked again.
     */
    suspend fun runGuarded(
        isDone: () -> Boolean,
        action: suspend () -> Unit,
        onProgress: (Long) -> Unit,
        onTimeout: () -> Unit,
        onFinish: (Long) -> Unit
    ) {
        // Completion is checked again after the loop, so an answer arriving exactly at the
        // deadline still counts as finished and goes to onFinish with the elapsed milliseconds.
        var startTime = Clock.now()
        withContext(Dispatchers.Main) {
            action()
        }
        withContext(Dispatchers.Default) {
            while (!isDone() && Clock.now() - startTime < 20000L) delay(300L)
            val elapsed = Clock.now() - startTime
            startTime = Clock.now()
            if (isDone()) {
                onFinish(elapsed)
            } else {
                onTimeout()
                onProgress(elapsed)
                // The repeated action is started on the main thread, and runGuarded returns
                // without waiting for its answer.
                withContext(Dispatchers.Main) { action() }
            }
        }
    }
}
