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
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import main.ContentShown
import main.MainViewModel
import main.NavigationChanged
import model.Filter
import model.ImageSource
import model.Item
import model.Layout
import model.Option
import model.ViewMode
import profile.ProfileViewModel
import app.search4.SearchMode
import search.SearchRefreshTask
import search.SearchViewModel
import settings.InitEvent
import settings.SettingsViewModel
import sorting.SortType

/**
 * Kinds 0, 1, 3, 10, 11, 18 and 19 of the R8-merged LifecycleCoroutineLambda, moved whole out of
 * androidx/lifecycle/LifecycleCoroutineLambda.kt (which keeps the other kinds and the else); see build/excluded.txt.
 */
/**
 * One suspend lambda type serves many bodies; caseIndex picks the body, and captured and receiver
 * carry the values it works on.
 */
class LifecycleCoroutineLambdaKinds : SuspendLambda, Function2<Any?, Any?, Any?> {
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
        val lambda = create(p1, p2 as Continuation<*>) as LifecycleCoroutineLambdaKinds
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
                LifecycleCoroutineLambdaKinds(captured, completion, caseIndex).also { it.receiver = value }
            4 ->
                LifecycleCoroutineLambdaKinds(captured as suspend CoroutineScope.() -> Any?, completion)
                    .also { it.receiver = value }
            in 5..28 -> LifecycleCoroutineLambdaKinds(receiver, captured, completion, caseIndex)
            else -> LifecycleCoroutineLambdaKinds(receiver, captured, completion, 29)
        }
    }

    /**
     * Each branch first rethrows a failed resume result; no branch suspends, so each body runs
     * once to completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val scopeImpl = captured as LifecycleCoroutineScopeImpl
                val lifecycle = scopeImpl.lifecycle
                // DESTROYED orders below INITIALIZED, so a destroyed lifecycle cancels the scope
                // instead of gaining an observer.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(scopeImpl)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val state = receiver as b5.g1_2
                // True only when the receiver is a b5.d_2 whose a does not exceed the captured
                // value's a.
                return state is b5.d_2 && state.a <= (captured as b5.d_2).a
            }
            3 -> {
                result.getOrThrow()
                val keyNames = (receiver as f5.a).a().keys.map { (it as f5.d_2).a }
                val expectedKeys = captured as Set<*>
                // The identity check against e5.j.a returns true without comparing any keys.
                if (expectedKeys === e5.j.a) {
                    return true
                }
                // True when at least one expected key is missing from the receiver's keys; an
                // empty set gives false.
                return expectedKeys.any { !keyNames.contains(it as String) }
            }
            10 -> {
                // Both children run in the receiving scope, so cancelling that scope stops both.
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                val task = captured as k8.f_2
                scope.launch(block = k8.e_2(task, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = k8.e_2(task, null, 1) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            11 -> {
                result.getOrThrow()
                val viewModel = receiver as MainViewModel
                // NavigationChanged is always sent; ContentShown follows only for a known route
                // other than Splash or OnBoarding.
                viewModel.onEvent(NavigationChanged)
                var route: String? = null
                val entry = (captured as t5.b0_2).b()
                if (entry != null) {
                    val destination = entry.b
                    if (destination != null) {
                        route = destination.b.e as String?
                    }
                }
                if (route != null && route != "Splash" && route != "OnBoarding") {
                    viewModel.onEvent(ContentShown)
                }
                return Unit
            }
            18 -> {
                result.getOrThrow()
                val context = receiver as Context
                val builder = n7.d_2(context)
                val image = captured as ImageSource
                builder.c = image.url
                n7.h_2.a(builder)
                builder.f = image.url
                val request = builder.a()
                val imageLoader = z6.u_2.a(context) as z6.s_2
                // The load is started but not awaited; the caller receives the wrapped deferred.
                val deferred = imageLoader.b.async(
                    imageLoader.a_2.c.value as CoroutineContext,
                    block = z6.q_2(imageLoader, request, null, 0) as suspend CoroutineScope.() -> Any?
                )
                return il.o_2(deferred)
            }
            19 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val holder = captured as r0.g_2
                // The previous job is removed from the holder and handed to the new job.
                val previousJob = holder.b.getAndSet(null) as Job?
                val jobReference = holder.b
                val job = scope.launch(
                    block = ok.k_2(previousJob, holder, null, 3) as suspend CoroutineScope.() -> Unit
                )
                var started = true
                // Returns false when another job was stored first; that other job then stays in
                // the holder.
                while (!jobReference.compareAndSet(null, job)) {
                    if (jobReference.get() != null) {
                        started = false
                        break
                    }
                }
                return started
            }
            else -> {
                result.getOrThrow()
                Defaults.value
                return Unit
            }
        }
    }
}