/*
 * Runs one of several suspend bodies, chosen by kind, with the invoke argument as the receiver.
 * Each body casts that receiver and the captured fields to the types its kind expects, so
 * constructor arguments that do not match the kind fail with a cast exception at invoke time. Kind
 * 12 runs a block and reports its outcome through a deferred. Kind 17 fans out async work over the
 * view model's stories. The other kinds pass captured values on to single calls.
 */
package app.flow

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.stories.StoriesViewModel
import app.compose.effects.c3_2
import app.compose.effects.f1_2
import app.compose.effects.y0
import app.util.f0_2
import app.util.g0_2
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
import app.compose.effects.h
import s.C
import y.a
import tg.b

/**
 * Suspend lambda bodies selected by [kind]; [value], [owner] and [tag] hold the values each body captured.
 * The argument passed to [invoke] is the lambda's receiver.
 */
class SuspendLambda(
    val value: Any?,
    val owner: Any?,
    val tag: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves value null, so a kind that casts value to a non-null type (22, 23, 24 or 27) would
     * throw when invoked.
     */
    constructor(owner: Any?, tag: Any?, kind: Int) : this(null, owner, tag, kind)

    constructor(tag: Any?, kind: Int) : this(null, null, tag, kind)

    /**
     * Kind 12 stores the deferred in owner and the block in tag.
     */
    constructor(deferred: CompletableDeferred<Any?>, block: suspend CoroutineScope.() -> Any?) :
        this(null, deferred, block, 12)


    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            12 -> {
                val scope = receiver as CoroutineScope
                val deferred = owner as CompletableDeferred<Any?>
                val block = tag as suspend CoroutineScope.() -> Any?
                deferred.completeWith(runCatching { block(scope) })
                Unit
            }
            17 -> {
                val scope = receiver as CoroutineScope
                val context = tag as Context
                (owner as StoriesViewModel).state.value.groups
                    .flatMap { group ->
                        group.stories.map { story ->
                            scope.async(block = androidx.lifecycle.q_2(context, story, null, 18))
                        }
                    }
                    .awaitAll()
                Unit
            }
            22 -> {
                (value as tg.e_2).b(owner as () -> Unit, tag as () -> Unit)
                Unit
            }
            23 -> {
                (value as y.i_2).a(owner as y.j)
                (tag as xe.o0_2?)?.a()
                Unit
            }
            24 -> {
                (value as y.i_2).a(owner as y.h_2)
                (tag as xe.o0_2?)?.a()
                Unit
            }
            27 -> {
                val entries = owner as y0
                // Needs at least two entries: with size 3, index 1 (the second-to-last entry) is
                // used, and size 0 or 1 does nothing.
                if ((entries.value as List<*>).size > 1) {
                    val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as t5.j
                    (value as s.a1_2).C((tag as f1_2).h(), previous)
                }
                Unit
            }
            else -> throw IllegalStateException("SuspendLambda kind $kind is in app/flow/SuspendLambdaKinds.kt, out of the build")
        }
    }
}
