/*
 * Runs many small coroutine bodies through one suspend-lambda class, picking the body by an
 * integer kind fixed at construction. A caller invokes it with a receiver value and a completion.
 * invoke asks create for a fresh instance, which copies the kind and captured value and sets or
 * carries over the receiver, and then runs that instance's invokeSuspend. Most kinds cast the
 * receiver or captured value to a view model and write the other one into a single field of its
 * current state. Kind 4 instead runs a captured block on the scope's interceptor and blocks the
 * calling thread until the block's result is ready.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.Context
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.p6_2
import app.Defaults
import common.Payload
import config.AppConfig
import details.DetailsViewModel
import effects.ListEffect
import home.HomeViewModel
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
import main.MainViewModel
import model.Filter
import model.Item
import model.Layout
import model.Option
import model.ViewMode
import nh.City
import profile.ProfileViewModel
import app.search4.SearchMode
import search.SearchRefreshTask
import search.SearchViewModel
import search.copy
import search.mode
import search.selectedItem
import search.sendEffect
import search.uiState
import search.updateState
import settings.InitEvent
import settings.SettingsViewModel
import sorting.SortType
import storage.CacheEntry
import storage.DataCache
import storage.entries
import web.AppWebView
import web.ScriptResultCallback
import web.script

/**
 * The arity 2 passed to super matches Function2: the first argument is the value create stores as
 * receiver and the second is the completion.
 */
class LifecycleCoroutineLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend, and is never reassigned after
     * construction.
     */
    val caseIndex: Int
    /**
     * Its runtime type depends on caseIndex, for example a suspend block for kind 4, an Item for
     * kind 5 or a SearchViewModel for kind 20.
     */
    val captured: Any?
    var receiver: Any? = null

    /**
     * Used only for kind 4, and receiver stays null until create assigns the scope.
     */
    constructor(
        block: suspend CoroutineScope.() -> Any?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 4
        captured = block
    }

    /**
     * create uses this form for kinds 5 to 28 and the fallback, passing along the receiver this
     * instance already holds.
     */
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

    /**
     * Leaves receiver null, and create assigns invoke's first argument right after building the
     * instance.
     */
    constructor(
        captured: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call works on a new instance, so receiver changes made by create never touch this
        // one, and p2 must be a Continuation or the cast throws.
        val lambda = create(p1, p2 as Continuation<*>) as LifecycleCoroutineLambda
        return when (caseIndex) {
            // These kinds return invokeSuspend's value as is, so kind 4 hands back the block's
            // result.
            1, 3, 4, 18, 19 -> lambda.invokeSuspend(Result.success(Unit))
            2 -> {
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> {
                // Every other kind discards invokeSuspend's value and returns Unit.
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Kinds 0, 1, 2, 3, 10 and 19 take value as the new receiver, and kind 4 does too, so
     * create(scope, k) on kind 4 yields an instance whose receiver is that scope. Kinds 5 to 28
     * ignore value and keep this receiver, and any other index becomes 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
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
     * Each branch calls getOrThrow first, so a failed resume rethrows before any state is touched.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Kinds 0, 1, 3, 10, 11, 18 and 19 stand in LifecycleCoroutineLambdaKinds.kt (out of
            // the build, see build/excluded.txt).
            2 -> {
                result.getOrThrow()
                throw NullPointerException()
            }
            4 -> {
                result.getOrThrow()
                // The scope's context must hold an interceptor, and if it has none the !! throws a
                // NullPointerException.
                val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                val block = captured as suspend CoroutineScope.() -> Any?
                GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
                    deferred.completeWith(runCatching { block() })
                }
                // If runBlocking is interrupted the wait is retried rather than given up, and a
                // block failure is rethrown here through await.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(interceptor) { deferred.await() }
                    } catch (e: InterruptedException) {
                        // Interrupted while blocking: wait again until the result is there.
                    }
                }
                // Reached only if the deferred completed without a successful return from
                // runBlocking, and getCompleted rethrows a stored failure.
                return deferred.getCompleted()
            }
            5 -> {
                result.getOrThrow()
                val viewModel = receiver as DetailsViewModel
                // Kinds 5 to 9 each replace one field of DetailsViewModel's state with the
                // captured value, which may be null, while copy keeps the others.
                viewModel.setState(viewModel.state.value.copy(item = captured as Item?))
                return Unit
            }
            6 -> {
                result.getOrThrow()
                val viewModel = receiver as DetailsViewModel
                viewModel.setState(viewModel.state.value.copy(filter = captured as Filter?))
                return Unit
            }
            7 -> {
                result.getOrThrow()
                val viewModel = receiver as DetailsViewModel
                viewModel.setState(viewModel.state.value.copy(layout = captured as Layout?))
                return Unit
            }
            8 -> {
                result.getOrThrow()
                val viewModel = receiver as DetailsViewModel
                viewModel.setState(viewModel.state.value.copy(config = captured as AppConfig?))
                return Unit
            }
            9 -> {
                result.getOrThrow()
                val viewModel = receiver as DetailsViewModel
                viewModel.setState(viewModel.state.value.copy(option = captured as Option?))
                return Unit
            }
            12 -> {
                result.getOrThrow()
                val viewModel = receiver as MainViewModel
                // Kinds 12 to 14 do the same for MainViewModel's config and HomeViewModel's filter
                // and config.
                viewModel.setState(viewModel.state.value.copy(config = captured as AppConfig?))
                return Unit
            }
            13 -> {
                result.getOrThrow()
                val viewModel = receiver as HomeViewModel
                viewModel.setState(viewModel.state.value.copy(filter = captured as Filter?))
                return Unit
            }
            14 -> {
                result.getOrThrow()
                val viewModel = receiver as HomeViewModel
                viewModel.setState(viewModel.state.value.copy(config = captured as AppConfig?))
                return Unit
            }
            15 -> {
                result.getOrThrow()
                (receiver as SettingsViewModel).onEvent(InitEvent(captured as Context))
                return Unit
            }
            16 -> {
                result.getOrThrow()
                g5_2.e(receiver as s.d_2<Float, *>, captured as CoroutineScope, 1.0f)
                return Unit
            }
            17 -> {
                result.getOrThrow()
                val viewModel = receiver as SettingsViewModel
                val state = viewModel.state
                // The config is written first and state.value is read again afterwards, so the
                // check sees the new state. load runs only when both primary and secondary data
                // are null and isLoading is false, so a running load is not started twice.
                viewModel.setState(state.value.copy(config = captured as AppConfig?))
                if (state.value.data.primary == null && state.value.data.secondary == null &&
                    !state.value.isLoading
                ) {
                    SettingsViewModel.load(viewModel)
                }
                return Unit
            }
            27 -> {
                result.getOrThrow()
                val webView = receiver as AppWebView
                val script = webView.config.script
                val resultRef = captured as kotlin.jvm.internal.x_2
                // The script comes from the web view's own config, and the callback is built with
                // 0 and the captured reference.
                webView.evaluateJavascript(script, ScriptResultCallback(0, resultRef))
                return Unit
            }
            28 -> {
                result.getOrThrow()
                val cache = receiver as DataCache
                val data = captured as CacheEntry
                // A fixed key is used, so each call replaces the previous entry stored under it.
                cache.entries.put("784213", data)
                return Unit
            }
            // Kinds 20-25: the common search controller's state from the flows that HomeEventHandler
            // collects (its kinds 0, 1, 3, 4, 6 and the captcha web view).
            20 -> {
                result.getOrThrow()
                // Ordinal 0 sets isGrid to true and ordinal 1 sets it to false, while any other
                // ordinal throws before the state changes.
                val ordinal = (receiver as ViewMode).ordinal
                val isGrid: Boolean
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw p6_2()
                    }
                    isGrid = false
                } else {
                    isGrid = true
                }
                val viewModel = captured as SearchViewModel
                viewModel.updateState(viewModel.uiState.value.copy(isGrid = isGrid))
                return Unit
            }
            21 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                val state = viewModel.uiState
                // A refresh is launched only in Search mode when a non-null selection changes to a
                // different value. For example, a first selection from null, or picking the same
                // city again, launches nothing. launch is called before the new selection is
                // written.
                val item = captured as City?
                if (state.value.selectedItem != item && state.value.selectedItem != null &&
                    state.value.mode == SearchMode.Search
                ) {
                    viewModel.scope.launch(
                        block = SearchRefreshTask(viewModel, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                }
                viewModel.updateState(state.value.copy(selectedItem = item))
                return Unit
            }
            22 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                viewModel.updateState(viewModel.uiState.value.copy(payload = captured as Payload?))
                return Unit
            }
            23 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                viewModel.updateState(viewModel.uiState.value.copy(results = l4_2.z(captured as List<*>)))
                return Unit
            }
            24 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                val sortType = captured as SortType
                viewModel.updateState(viewModel.uiState.value.copy(sortType = sortType))
                // The sort type is stored first, then ordinal 0 sends Initial and ordinal 2 sends
                // Reversed, so ordinal 1 only updates the state.
                val ordinal = sortType.ordinal
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        viewModel.sendEffect(ListEffect.Reversed)
                    }
                } else {
                    viewModel.sendEffect(ListEffect.Initial)
                }
                return Unit
            }
            25 -> {
                result.getOrThrow()
                val viewModel = receiver as SearchViewModel
                viewModel.updateState(viewModel.uiState.value.copy(webView = captured as AppWebView?))
                return Unit
            }
            26 -> {
                result.getOrThrow()
                val viewModel = receiver as ProfileViewModel
                // Kind 26 writes config into ProfileViewModel's uiState the same way.
                viewModel.updateState(viewModel.uiState.value.copy(config = captured as AppConfig?))
                return Unit
            }
            else -> {
                result.getOrThrow()
                // Any index without its own branch ends here, including 29 from create, and the
                // value read is discarded.
                Defaults.VALUE
                return Unit
            }
        }
    }
}
