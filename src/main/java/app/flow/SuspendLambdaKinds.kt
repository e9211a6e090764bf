package app.flow

import app.ui.w1_2
import app.flow.c_2
import app.flow.e_2
import app.flow.g_2
import app.flow.h_2
import app.flow.j
import app.flow.l_2
import app.background.x0
import app.ui2.l0_2
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.stories.StoriesViewModel
import app.flow.transform.a0_2
import app.flow.transform.g1_2
import app.flow.transform.h1_2
import app.flow.transform.k0_2
import app.flow.transform.m0_2
import app.flow.transform.t0_2
import app.flow.transform.u0_2
import app.flow.transform.v0
import app.flow.transform.w0
import d0.b0_2
import app.compose.effects.a2_2
import app.compose.effects.c3_2
import app.compose.effects.f1_2
import app.compose.effects.r1_2
import app.compose.effects.x2_2
import app.compose.effects.y0
import app.compose.effects.y2_2
import app.util.f0_2
import app.util.g0_2
import app.util.p0_2
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.motion.s1_2
import app.motion.v1_2
import s2.e1_2
import app.navigation3.a1_2
import app.navigation3.j1_2

/**
 * Kinds 0-11, 13-16, 18-21, 25, 26, 28 and the last of the R8-merged SuspendLambda, moved whole
 * out of app/flow/SuspendLambda.kt: they reach library internals (left out of the build, see
 * build/excluded.txt).
 *
 * Suspend lambda bodies selected by [kind]; [value], [owner] and [tag] hold the values each body captured.
 * The argument passed to [invoke] is the lambda's receiver.
 */
class SuspendLambdaKinds(
    val value: Any?,
    val owner: Any?,
    val tag: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    constructor(owner: Any?, tag: Any?, kind: Int) : this(null, owner, tag, kind)

    constructor(tag: Any?, kind: Int) : this(null, null, tag, kind)

    /**
     * Builds the kind 2 body: the store goes in owner and the transform in tag.
     */
    constructor(store: a0_2, transform: suspend (Any?) -> Any?) : this(null, store, transform, 2)

    /**
     * Builds the kind 12 body, which completes the deferred with the block's outcome.
     */
    constructor(deferred: CompletableDeferred<Any?>, block: suspend CoroutineScope.() -> Any?) :
        this(null, deferred, block, 12)

    constructor(block: suspend (w.n_2, w.x_2) -> Unit, holder: q8.h_2) : this(null, block, holder, 28)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind above 28 falls through to the last branch, which expects a Pair receiver.
        return when (kind) {
            0 -> {
                val painter = owner as j
                val request = tag as c_2
                val interceptor = painter.q
                val state: h_2
                // With an interceptor the request goes through it and j.j gets true; without one,
                // request.a handles it directly and j.j gets false.
                if (interceptor != null) {
                    state = interceptor.a(request.a, j.j(painter, request.b, true)) as h_2
                } else {
                    val result = (request.a as z6.s_2).b(j.j(painter, request.b, false))
                    state = when (result) {
                        is n7.p_2 -> g_2(l_2.d(result.a, result.b.a, painter.p), result)
                        is n7.c_2 -> {
                            // A null image still yields an e_2 state, just with no loaded value.
                            val image = result.a
                            e_2(if (image != null) l_2.d(image, result.b.a, painter.p) else null, result)
                        }
                    }
                }
                // Both paths end by handing the resulting state to the painter.
                j.k(painter, state)
                Unit
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val store = tag as a0_2
                val state = withContext(store.c.coroutineContext, b5.l_2(store, null, 2)) as g1_2
                // The first read decides the flow: b5.d_2 emits its value first, w0 rethrows its
                // stored error, and k0_2 ends collection without watching for updates.
                when (state) {
                    is b5.d_2 -> collector.emit(state.b)
                    is h1_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is w0 -> throw state.b
                    is k0_2 -> return Unit
                    is v0 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                val started = af.n_2(b5.l_2(store, null, 0), store.h.a_2)
                val filtered = af.p_2(started, x0(2, null, 1), 1)
                // The state read above is fed into the update chain so the chain starts from that
                // snapshot.
                val withCurrent = af.n_2(filtered, androidx.lifecycle.q_2(state, null, 1))
                val mapped = af.w_2(withCurrent, 2)
                val updates = af.l_2(mapped, b5.m_2(store, null))
                collector.emitAll(updates)
                Unit
            }
            2 -> {
                val store = owner as a0_2
                val scope = receiver as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                // A b5.d_2 snapshot is rewrapped as v0 with the same value before it travels with
                // the message.
                var current: g1_2 = store.h.b()
                if (current is b5.d_2) {
                    current = v0(current.a)
                }
                val message = m0_2(tag as suspend (Any?) -> Any?, ack, current, scope.coroutineContext)
                val actor = store.l
                val sendResult = (actor.d as ze.e_2).h(message)
                // A closed channel rethrows its cause, or a new exception when it closed without
                // one.
                if (sendResult is ze.j) {
                    throw sendResult.a ?: fa.b_2("Channel was closed normally")
                }
                // Any other failed send is treated as a broken invariant.
                if (sendResult is ze.k_2) {
                    throw IllegalStateException("Check failed.")
                }
                // Only the first pending message starts the consumer.
                if (((actor.e as a3.k_2).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.b as CoroutineScope).launch(block = a1.k_2(actor, null, 7))
                }
                // Suspends until the consumer completes ack, so this returns the transform's
                // outcome.
                ack.await()
            }
            3 -> {
                val producer = receiver as ProducerScope<Unit>
                val file = tag as File
                val observer = w1_2(16, file, producer)
                // Watchers are keyed by canonical parent path, so different spellings of one
                // directory share one observer; a file with no parent throws here.
                val path = file.parentFile!!.canonicalFile.path
                // Registry changes happen under u0_2.b, and a watcher starts only when its first
                // observer joins.
                synchronized(u0_2.b) {
                    val fileObserver = u0_2.c.getOrPut(path) { u0_2(path) } as u0_2
                    fileObserver.a.add(observer)
                    if (fileObserver.a.size == 1) {
                        fileObserver.startWatching()
                    }
                }
                val registration = t0_2(0, path, observer)
                // One Unit is sent at once, so a collector gets a signal before any file change.
                producer.send(Unit)
                // Keeps the producer open until it is closed or cancelled, then runs the
                // unregistration.
                producer.awaitClose(a1.a(3, registration))
                Unit
            }
            4 -> {
                (value as b6.a).a.e(owner as Uri, tag as InputEvent)
                Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                (owner as FlowCollector<Any?>).emitAll((tag as bf.e_2).g(scope))
                Unit
            }
            6 -> {
                val state = value as b0_2
                // k is set only when the animation call returns normally, and state.e(false) runs
                // either way.
                try {
                    s.d_2.c(state.p, 0.0f, owner as s.z_2, d0.x_2(tag as c2.b_2, state, 1), 4)
                    state.k.value = true
                } finally {
                    state.e(false)
                }
                Unit
            }
            7 -> (owner as a2_2).a(receiver as CoroutineScope, tag as e1.f_2)
            8 -> {
                val scope = receiver as r1_2
                val context = owner as CoroutineContext
                val flow = tag as Flow<Any?>
                // With an empty context the flow is collected in the caller's context; otherwise
                // collection switches to the given context.
                if (context == EmptyCoroutineContext) {
                    flow.collect(x2_2(scope, 0))
                } else {
                    withContext(context, y2_2(flow, scope, null, 0))
                }
                Unit
            }
            9 -> {
                val connection = receiver as g0_2
                // Does nothing when connection.a() is true.
                if (connection.a()) {
                    return Unit
                }
                val tracker = tag as p0_2
                val states = tracker.h
                val tablesLock = states.e
                // Lock order is states.e, then states.a; the inner lock covers only the diff and
                // is released before connection is called.
                tablesLock.lock()
                try {
                    // f stays true while syncing and is cleared in the finally, even if
                    // connection.c throws.
                    states.f = true
                    val stateLock = states.a
                    stateLock.lock()
                    val actions: Array<e6.k_2>? = try {
                        // A diff is computed only when d is set, and the flag is cleared at once.
                        if (states.d) {
                            states.d = false
                            val length = states.b.size
                            var changed = false
                            // A table counts as observed when its count is above zero; counts [2,
                            // 0] with tracked [false, true] give [ADD, REMOVE].
                            val result = Array(length) { index ->
                                val observed = states.b[index] > 0L
                                val tracked = states.c
                                if (observed != tracked[index]) {
                                    tracked[index] = observed
                                    changed = true
                                    if (observed) e6.k_2.ADD else e6.k_2.REMOVE
                                } else {
                                    e6.k_2.NO_OP
                                }
                            }
                            // Null when nothing changed, so connection.c is never called for an
                            // all NO_OP array.
                            if (changed) result else null
                        } else {
                            null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                    try {
                        if (actions != null && actions.isNotEmpty()) {
                            connection.c(f0_2.IMMEDIATE, e6.o0_2(actions, tracker, connection, null))
                        }
                    } finally {
                        states.f = false
                    }
                } finally {
                    tablesLock.unlock()
                }
                Unit
            }
            10 -> {
                val node = value as f0.h_2
                val responder = node.o
                val boundsProvider = f0.f_2(node, owner as e1_2, tag as bl.p_2)
                val bounds = boundsProvider.invoke() as y1.b_2?
                if (bounds != null && !w.w_2.N0(responder, bounds, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = w.u_2(boundsProvider, continuation)
                        val queue = responder.t
                        val requests = queue.a
                        // Bounds are read again inside; if they are gone, the call resumes at once
                        // without queuing.
                        val requestBounds = boundsProvider.invoke() as y1.b_2?
                        if (requestBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // A cancelled caller removes its own request from the queue.
                            continuation.invokeOnCancellation(tb.g_2(12, queue, request))
                            run enqueue@{
                                // Scans from the newest request to the oldest; if another
                                // request's bounds contain the new ones, the new request goes
                                // right after it.
                                for (index in (0 until requests.c).reversed()) {
                                    val otherBounds = (requests.a[index] as w.u_2).a.invoke() as y1.b_2? ?: continue
                                    val intersection = requestBounds.e(otherBounds)
                                    if (intersection == requestBounds) {
                                        requests.a(index + 1, request)
                                        return@enqueue
                                    } else if (intersection != otherBounds) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        for (position in requests.c - 1 downTo index) {
                                            (requests.a[position] as w.u_2).b.o(cause)
                                        }
                                    }
                                }
                                // When no queued request contains the new bounds, it goes to the
                                // front.
                                requests.a(0, request)
                            }
                            // O0 is called only when w_3 is false.
                            if (!responder.w_3) {
                                responder.O0(0L)
                            }
                        }
                    }
                }
                Unit
            }
            11 -> {
                val result = owner as Ref.ObjectRef<Any?>
                result.element = (tag as g6.u_2).a()
                Unit
            }
            13 -> withContext(value as CoroutineContext, j6.c_2(owner as e6.w_2, tag as suspend () -> Any?, null))
            14 -> (value as lb.b_2).c.a(f5.b_2(ak.w0(owner as f5.d_2, tag as Long?, null, 3), null, 1))
            15 -> {
                val holder = owner as o0.k_2
                try {
                    // r runs before the call and s after it; s runs even when r or the call
                    // throws.
                    holder.r?.invoke()
                    (tag as p0.e_2).a(holder)
                } finally {
                    holder.s?.invoke()
                }
                Unit
            }
            16 -> {
                val scope = receiver as r1_2
                androidx.lifecycle.p0_2.i(
                    owner as androidx.lifecycle.y_2,
                    androidx.lifecycle.p_2.STARTED,
                    y2_2(tag as Flow<Any?>, scope, null, 2)
                )
                Unit
            }
            18 -> {
                val scope = receiver as r1_2
                val holder = owner as s1_2
                e1.j.E(b3.c_2(19, holder)).collect(af.t_2(scope, holder, tag as y0, 3))
                Unit
            }
            19 -> {
                val transition = tag as s.a1_2
                ((v1_2.b as Lazy<*>).value as q1.s_2).d(transition, v1_2.a_2, transition.h)
                // Under the lock, the pending continuation gets the current value once and is
                // cleared, so it is never resumed twice.
                transition.k.withLock {
                    transition.e = transition.c.value
                    transition.j_2?.resume(transition.c.value)
                    transition.j_2 = null
                }
                Unit
            }
            20 -> {
                val scope = receiver as CoroutineScope
                e1.j.E(l0_2(owner as c3_2, 2)).collect(a1.j(5, tag as s.d_2, scope))
                Unit
            }
            21 -> {
                (tag as ReceiveChannel<Unit>).consumeEach {
                    // The flag is cleared before the pending check, and q1.m_2.a() runs outside
                    // the q1.m_2.c lock.
                    t2.l1_2.b.set(false)
                    val pending = synchronized(q1.m_2.c) {
                        val changes = q1.m_2.j.h
                        changes != null && changes.h()
                    }
                    if (pending) {
                        q1.m_2.a()
                    }
                }
                Unit
            }
            25 -> {
                val scope = receiver as j1_2
                (owner as suspend (u0.r_2, j1_2) -> Unit)((tag as m1.m_2).k as u0.r_2, scope)
                Unit
            }
            26 -> {
                val scope = receiver as CoroutineScope
                val interactions = ArrayList<Any?>()
                (owner as y.i_2).a_2.collect(af.t_2(interactions, scope, tag as a1_2, 4))
            }
            28 -> {
                val scope = receiver as w.x_2
                (owner as suspend (w.n_2, w.x_2) -> Unit)((tag as q8.h_2).k as w.n_2, scope)
                Unit
            }
            else -> {
                // The receiver pairs the scope with the extra argument.
                val pair = receiver as Pair<*, *>
                val scope = pair.first as w.x_2
                val argument = pair.second
                (owner as suspend (w.n_2, w.x_2, Any?) -> Unit)((tag as q8.h_2).k as w.n_2, scope, argument)
                Unit
            }
        }
    }
}
