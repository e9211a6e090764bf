package app.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import com.google.android.gms.internal.measurement.p6_2
import compat.ParcelableCompat
import data.NotificationRepositoryImpl
import data.UserRepositoryImpl
import entity.NotificationEntity
import handler.PushHandler
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import nh.NotificationType
import model.PushMessage
import model.PushNotificationData
import model.Review
import navigation.OpenStoryAction
import app.feedback.ReviewViewModel
import screen.ScreenViewModel
import screen.StartupCheck
import screen.StartupResult
import screen.StartupState
import tasks.NotificationQuery
import tasks.ReviewRequest
import tasks.UiActions

/**
 * The kinds of the R8-merged CoroutineDispatch that stay out of the build (see build/excluded.txt):
 * those over library internals, and the second forms of bodies written in source elsewhere.
 * Suspend blocks selected by [branches]. Some of them work on the invocation argument,
 * the others only on the values stored at construction.
 */
class CoroutineDispatchMerged private constructor(
    private val branches: Int,
    private val storedA: Any?,
    private val storedB: Any?
) : suspend (Any?) -> Any? {

    constructor(block: suspend (Any?) -> Any?, data: b5.d_2) : this(5, block, data)

    constructor(block: suspend (Any?) -> Any?, value: g6.p_2) : this(20, block, value)

    constructor(first: Any?, second: Any?, branches: Int) : this(branches, first, second)

    /**
     * storedA is null here, so this constructor only suits branches that read storedB alone.
     */
    constructor(second: Any?, branches: Int) : this(branches, null, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        // branches is fixed at construction. Any value not listed below falls through to the
        // review submission.
        return when (branches) {
            0 -> {
                val controller = storedB as StateController
                controller.store.state.collect(StateCollector(0, controller, arg as CoroutineScope))
            }

            3 -> {
                e6.y_2.h(storedB as List<*>, arg as b5.j)
                Unit
            }

            4 -> {
                val operation = storedB as b5.m0_2
                val store = storedA as b5.a0_2
                when (val state = store.h.b()) {
                    is b5.d_2 -> store.h().b(b5.x_2(store, operation.d, operation.a, null))

                    is b5.w0, is b5.h1_2 -> {
                        // This is an identity check, not equals. Any state other than the exact
                        // instance carried by the operation is rethrown as its failure.
                        if (state !== operation.c) {
                            throw (state as b5.w0).b
                        }
                        b5.a0_2.e(store)
                        store.h().b(b5.x_2(store, operation.d, operation.a, null))
                    }

                    is b5.k0_2 -> throw state.b

                    is b5.v0 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")

                    else -> throw p6_2()
                }
            }

            5 -> (storedA as suspend (Any?) -> Any?).invoke((storedB as b5.d_2).b)

            6 -> {
                b5.a0_2.c(storedB as b5.a0_2, arg as b5.m0_2)
                Unit
            }

            7 -> {
                // Consumes queued messages until none remain.
                val actor = storedB as bc.x_2
                val remaining = (actor.e as a3.k_2).b as AtomicInteger
                // The counter must be positive on entry. Each pass receives and handles exactly
                // one message, so a count of 3 means three receives before the loop ends.
                check(remaining.get() > 0)
                do {
                    (actor.b as CoroutineScope).coroutineContext.ensureActive()
                    val consume = actor.c as CoroutineDispatch
                    val message = (actor.d as Channel<Any?>).receive()
                    consume(message)
                } while (remaining.decrementAndGet() != 0)
                Unit
            }

            8 -> {
                (storedA as b6.a).a.i(storedB as Uri)
                Unit
            }

            9 -> {
                (storedB as bf.e_2).d(arg as ze.r_2)
                Unit
            }

            10 -> {
                (storedB as bf.f_2).h(arg as FlowCollector<Any?>)
                Unit
            }

            13 -> {
                // Runs the back handler on the progress flow and requires that flow to be collected.
                val backInstance = storedB as d.k_2
                // When this check is false the handler is never invoked and nothing is consumed
                // from the channel.
                if (!backInstance.d()) {
                    return Unit
                }
                val completed = Ref.BooleanRef()
                val channel = backInstance.e!!
                backInstance.d.invoke(af.l_2(channel.consumeAsFlow(), d.j(completed, null)))
                // The handler is expected to collect the progress flow and set the flag. If it
                // returns without collecting, the call fails instead of passing silently.
                if (!completed.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }

            15 -> {
                w.g_2.g(storedA as m2.a0_2, e0.f_2(storedB as e0.c0_2, null, 0))
                Unit
            }

            16 -> {
                val onFinished = storedB as () -> Unit
                try {
                    e6.p0_2.b(storedA as e6.p0_2)
                } finally {
                    onFinished()
                }
                Unit
            }

            17 -> {
                UiActions.perform(storedA as f0.h_2, storedB as ak.q0_2)
                Unit
            }

            18 -> (storedA as suspend (Any?) -> Any?).invoke(storedB as g6.b0_2)

            20 -> (storedA as suspend (Any?) -> Any?).invoke(storedB as g6.p_2)

            21 -> {
                w.i3_2.d(storedA as m2.a0_2, i0.t_2(storedB as t0.q0_2, 1))
                Unit
            }

            22 -> {
                val fetcher = storedB as j7.n_2
                val request = arg as j7.q_2
                // A request without a body fails here rather than producing an empty source.
                val body = request.e ?: throw IllegalStateException("body == null")
                val source = j7.n_2.b(fetcher, body)
                e7.i_2(source, j7.n_2.f(fetcher.a, request.d.a()), c7.h_2.NETWORK)
            }

            23 -> {
                val target = storedA as k8.f_2
                // Snapping to 0 first makes every run animate the full 0 to 1 range, even if a
                // previous run stopped midway.
                target.G.snapTo(0f)
                target.G.animateTo(1f, storedB as s.e0_2, block = k8.d_2(target, 2))
                Unit
            }

            24 -> {
                val storage = storedA as lb.b_2
                val editing = storage.b as ThreadLocal<Boolean>
                // The flag is per thread, so only an edit nested on the same thread is rejected
                // here.
                if (editing.get() == true) {
                    throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                editing.set(true)
                try {
                    storage.c.a(f5.b_2(j6.a(storedB as Function1<*, *>, null), null, 1))
                } finally {
                    editing.set(false)
                }
            }

            // Yields -1L both when the data has no first value and when the lookup returns null.
            25 -> (storedA as lb.b_2).c.data.firstOrNull()?.c(storedB as f5.d_2) ?: -1L

            26 -> {
                (storedA as ScreenViewModel).reviewUseCase.submit(storedB as Review)
                Unit
            }

            27 -> {
                val state = storedB as StartupState
                val scope = arg as CoroutineScope
                // The first pair must both finish before the second pair starts. Their results are
                // discarded, and a failure in either aborts the rest.
                awaitAll(
                    scope.async(block = StartupCheck(state, null, 0)),
                    scope.async(block = StartupCheck(state, null, 1))
                )
                val results = awaitAll(
                    scope.async(block = StartupCheck(state, null, 2)),
                    scope.async(block = StartupCheck(state, null, 3))
                )
                // Results follow the async order: index 0 comes from check 2 and index 1 from
                // check 3.
                val first = results[0] as Boolean
                val second = results[1] as Boolean
                withContext(Dispatchers.Main, StartupResult(first, state, second, null))
                Unit
            }

            else -> {
                val repository = (storedA as ReviewViewModel).interactor.repository
                val api = repository.api
                val session = repository.session
                api.request(
                    "setUserReview",
                    ReviewRequest(api, session.userId, session.sessionId, session.authToken, storedB as String, null, 1),
                    b5.e1_2(2, null, 3)
                )
                Unit
            }
        }
    }
}
