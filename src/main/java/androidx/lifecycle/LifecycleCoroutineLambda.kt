@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.lifecycle

import app.AppError
import app.Defaults
import app.offers.OfferList
import app.search.StartSearchEvent
import app.search4.SearchMode
import app.search4.SearchViewModel
import app.search5.SearchTab
import app.webview.ScriptWebView
import nh.City
import nh.VpnStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import storage.CacheEntry
import storage.DataCache
import storage.entries
import web.AppWebView
import web.ScriptResultCallback
import web.script

/**
 * One suspend lambda type serves many bodies; caseIndex picks the body, and captured and receiver
 * carry the values it works on.
 */
class LifecycleCoroutineLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    val captured: Any?
    var receiver: Any? = null

    constructor(
        block: suspend CoroutineScope.() -> Any?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // A block passed alone always runs as case 4.
        caseIndex = 4
        captured = block
    }

    constructor(
        receiver: Any?,
        captured: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.captured = captured
    }

    constructor(
        captured: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs on a fresh instance from create, so concurrent invocations never share
        // receiver state.
        val lambda = create(p1, p2 as Continuation<*>) as LifecycleCoroutineLambda
        return when (caseIndex) {
            // These cases return the body's own value; case 2 always throws, and every other case
            // yields Unit.
            1, 3, 4, 18, 19 -> lambda.invokeSuspend(Result.success(Unit))
            2 -> {
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            // For these cases the receiver is the invocation argument; cases 5 to 28 keep the
            // receiver given at construction, and any other index becomes case 29.
            0, 1, 2, 3, 10, 19 ->
                LifecycleCoroutineLambda(captured, completion, caseIndex).also { it.receiver = value }
            4 ->
                LifecycleCoroutineLambda(captured as suspend CoroutineScope.() -> Any?, completion)
                    .also { it.receiver = value }
            in 5..28 -> LifecycleCoroutineLambda(receiver, captured, completion, caseIndex)
            else -> LifecycleCoroutineLambda(receiver, captured, completion, 29)
        }
    }

    /**
     * Each branch first rethrows a failed resume result; no branch suspends, so each body runs
     * once to completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Kinds 0, 1, 3, 5-19 and 26 stand in LifecycleCoroutineLambdaKinds.kt (out of the
            // build, see build/excluded.txt).
            2 -> {
                result.getOrThrow()
                throw NullPointerException()
            }
            4 -> {
                result.getOrThrow()
                // The scope must carry an interceptor; without one the !! throws
                // NullPointerException.
                val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                val block = captured as suspend CoroutineScope.() -> Any?
                GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
                    deferred.completeWith(runCatching { block() })
                }
                // An interrupt only restarts the wait; the loop exits once the deferred holds a
                // value or a failure, and a failure is rethrown to the caller.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(interceptor) { deferred.await() }
                    } catch (e: InterruptedException) {
                        // Interrupted while blocking: wait again until the result is there.
                    }
                }
                return deferred.getCompleted()
            }
            27 -> {
                result.getOrThrow()
                val webView = receiver as AppWebView
                val script = webView.config.script
                val resultRef = captured as kotlin.jvm.internal.x_2
                // The script result arrives later through the callback into resultRef, not on
                // return from this call.
                webView.evaluateJavascript(script, ScriptResultCallback(0, resultRef))
                return Unit
            }
            28 -> {
                result.getOrThrow()
                val cache = receiver as DataCache
                val data = captured as CacheEntry
                // The key is fixed, so each put replaces the entry stored before.
                cache.entries.put("784213", data)
                return Unit
            }
            // Kinds 20-25: the common search controller's state from the flows that HomeEventHandler
            // collects (its kinds 0, 1, 3, 4, 6 and the captcha web view).
            20 -> {
                result.getOrThrow()
                val viewModel = captured as SearchViewModel
                viewModel.setState(viewModel.mutableState.value.copy(isVpnOn = receiver as VpnStatus == VpnStatus.ENABLED))
                return Unit
            }
            21 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                val state = viewModel.mutableState.value
                // Another city chosen while a search shows: the search runs again for that city.
                if (state.currentCity != captured && state.currentCity != null && state.screenState == SearchMode.Search) {
                    viewModel.scope.launch { viewModel.onEvent(StartSearchEvent) }
                }
                viewModel.setState(state.copy(currentCity = captured as City?))
                return Unit
            }
            22 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                viewModel.setState(viewModel.mutableState.value.copy(searchError = captured as AppError?))
                return Unit
            }
            23 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                viewModel.setState(viewModel.mutableState.value.copy(searchItems = OfferList(captured as List<Any?>)))
                return Unit
            }
            24 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                viewModel.setState(viewModel.mutableState.value.copy(searchStage = captured as SearchTab))
                return Unit
            }
            25 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                viewModel.setState(viewModel.mutableState.value.copy(currentCaptchaWebView = captured as ScriptWebView?))
                return Unit
            }
            else -> {
                result.getOrThrow()
                Defaults.VALUE
                return Unit
            }
        }
    }
}