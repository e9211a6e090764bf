package androidx.lifecycle

import android.view.View
import animation.ScaleUpdater
import body.ResponseBodies
import datastore.PreferencesMigration
import datastore.PreferencesView
import disk.DiskSnapshot
import fetch.SourceResult
import foundation.AnimationTarget
import foundation.MutationInterruptedException
import foundation.MutationLock
import foundation.MutationOwner
import foundation.MutationPriority
import gestures.GestureLoops
import gestures.PressScope
import gestures.TapGestureBlock
import image.BufferImageSource
import image.ResultSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import migration.MigrationCleanUp
import network.NetworkFetcher
import network.NetworkRequest
import network.NetworkResponse
import platform.AnimationScales
import platform.DurationScale
import platform.RecomposerLifecycleObserver
import pointer.PointerScope
import runtime.FrameClocks
import runtime.RecomposeAndApplyChanges
import runtime.RecomposeRunner
import runtime.RecompositionRunner
import runtime.StateValue
import streams.ValueUpdateTask

/**
 * Kinds 0, 1, 5-8 and 10 of the R8-merged LifecycleCoroutine, moved whole out of
 * androidx/lifecycle/LifecycleCoroutine.kt (which keeps kinds 2-4, 9 and 11); see build/excluded.txt.
 */
/**
 * Suspend block shared by several call sites; [kind] selects the body that runs and
 * what the captured slots hold.
 */
@Suppress("UNCHECKED_CAST")
class LifecycleCoroutineKinds private constructor(
    private val kind: Int,
    private val resultA: Any?,
    private val resultB: Any?,
    private val owner: Any?,
    private val state: Any?,
    private val scope: Any?,
    private val block: Any?,
) : suspend (Any?) -> Any? {

    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(0, null, null, lifecycle, state, scope, block)

    constructor(
        migrations: List<PreferencesMigration>,
        cleanUps: ArrayList<Any?>,
    ) : this(1, null, null, null, null, migrations, cleanUps)

    constructor(
        durationScale: Ref.ObjectRef<DurationScale?>,
        recomposer: RecomposeRunner,
        lifecycleOwner: LifecycleOwner,
        observer: RecomposerLifecycleObserver,
        view: View,
    ) : this(8, durationScale, null, recomposer, lifecycleOwner, observer, view)

    constructor(
        snapshot: Ref.ObjectRef<DiskSnapshot?>,
        fetcher: NetworkFetcher,
        cacheResponse: Ref.ObjectRef<NetworkResponse?>,
        request: NetworkRequest,
    ) : this(5, null, snapshot, null, fetcher, cacheResponse, request)

    constructor(
        lock: MutationLock,
        block: suspend () -> Any?,
    ) : this(7, null, null, null, null, lock, block)

    constructor(
        channel: Channel<Any?>,
        target: AnimationTarget,
        first: StateValue,
        second: StateValue,
    ) : this(6, null, null, channel, target, first, second)

    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> repeatOnLifecycle()
            1 -> runMigrations(p1)
            5 -> readNetworkResponse(p1 as NetworkResponse)
            6 -> launchForLatest(p1 as CoroutineScope)
            7 -> mutate(p1 as CoroutineScope)
            8 -> runRecomposer(p1 as CoroutineScope)
            10 -> detectTaps(p1 as CoroutineScope)
            else -> null
        }
    }

    private suspend fun repeatOnLifecycle() {
        val lifecycle = owner as Lifecycle
        // A destroyed lifecycle never moves again, so there is nothing to wait for.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            val targetState = state as Lifecycle.State
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(targetState)
                // For a target of STARTED, work starts on ON_START and is cancelled on ON_STOP.
                val cancelWorkEvent = Lifecycle.Event.downFrom(targetState)
                val mutex = Mutex()
                val lifecycleObserver = RepeatOnLifecycleObserver(
                    startWorkEvent,
                    launchedJob,
                    scope as CoroutineScope,
                    cancelWorkEvent,
                    cont,
                    mutex,
                    block as suspend CoroutineScope.() -> Unit,
                )
                // Kept in a ref so the finally block can detach the observer even when cancelled
                // before resumption.
                observer.element = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            // Runs on normal resumption and on cancellation alike, so no launched job or observer
            // outlives this call.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }

    private suspend fun runMigrations(startingData: Any?): Any? {
        val migrations = scope as List<PreferencesMigration>
        val cleanUps = block as ArrayList<Any?>
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // The clean-up is recorded before migrate runs, so it is present even if migrate
                // throws.
                cleanUps.add(MigrationCleanUp(migration, null, 1))
                // Each migration receives the previous one's output, so list order matters; an
                // empty list returns startingData unchanged.
                data = migration.migrator.migrate(
                    PreferencesView(migration.sharedPrefs.value, migration.keySet),
                    data,
                )
            }
        }
        return data
    }

    private suspend fun readNetworkResponse(response: NetworkResponse): Any? {
        val snapshot = resultB as Ref.ObjectRef<DiskSnapshot?>
        val fetcher = state as NetworkFetcher
        val cacheResponse = scope as Ref.ObjectRef<NetworkResponse?>
        val url = fetcher.url
        // Write the response to the disk cache, then serve from the new snapshot if there is one.
        snapshot.element = NetworkFetcher.writeToDiskCache(fetcher, snapshot.element, cacheResponse.element, response)
        // A non-null snapshot means the body was written to disk, and the result is served from
        // the cached file instead of memory.
        if (snapshot.element != null) {
            // The cached response replaces the old one, so the mime type comes from the headers
            // stored with the snapshot.
            cacheResponse.element = fetcher.toNetworkResponseOrNull(snapshot.element!!)
            val source = fetcher.toImageSource(snapshot.element!!)
            val mimeType = NetworkFetcher.getMimeType(url, cacheResponse.element?.headers?.contentType())
            return SourceResult(source, mimeType, ResultSource.NETWORK)
        }
        val body = response.body ?: throw IllegalStateException("body == null")
        val responseBody = ResponseBodies.readBuffer(body)
        // An empty body yields null rather than an empty image source.
        return if (responseBody.size > 0L) {
            val fileSystem = fetcher.fileSystem()
            val source = BufferImageSource(responseBody, fileSystem, null)
            SourceResult(source, NetworkFetcher.getMimeType(url, response.headers.contentType()), ResultSource.NETWORK)
        } else {
            null
        }
    }

    private suspend fun launchForLatest(launchScope: CoroutineScope) {
        val channel = owner as Channel<Any?>
        for (value in channel) {
            // Skip ahead to the newest value if more are already queued.
            val latest = channel.tryReceive().getOrNull() ?: value
            // Each value starts its own task; earlier tasks are not cancelled here.
            launchScope.launch(
                block = ValueUpdateTask(latest, state as AnimationTarget, scope as StateValue, block as StateValue, null, 8),
            )
        }
    }

    private suspend fun mutate(mutationScope: CoroutineScope): Any? {
        val lock = scope as MutationLock
        // The mutator is tied to the caller's Job; the context must contain a Job or this throws.
        val mutator = MutationOwner(mutationScope.coroutineContext[Job]!!)
        val currentMutator = lock.currentMutator
        while (true) {
            val oldMutator = currentMutator.get()
            if (oldMutator != null) {
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            var swapped = false
            // Retry the swap as long as no other mutator took the slot.
            do {
                // An inner retry only repeats while the slot still holds oldMutator; if another
                // mutator got in first, the outer loop reads the slot again.
                if (currentMutator.compareAndSet(oldMutator, mutator)) {
                    swapped = true
                    break
                }
            } while (currentMutator.get() === oldMutator)
            if (swapped) {
                // The previous holder is cancelled only after this mutator owns the slot, so at
                // most one newer mutation interrupts it.
                oldMutator?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }
        val mutex = lock.mutex
        // The mutex is taken after the slot is claimed, so the new mutator has already cancelled
        // the old one while it waits for the old one to release the mutex.
        mutex.lock()
        try {
            try {
                return (block as suspend () -> Any?)()
            } finally {
                // Clear the slot unless another mutator has already replaced this one.
                while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                }
            }
        } finally {
            // Unlocked only after the slot is cleared, so the next mutator never sees this one as
            // current once it holds the mutex.
            mutex.unlock()
        }
    }

    private suspend fun runRecomposer(launchScope: CoroutineScope) {
        val observer = scope as RecomposerLifecycleObserver
        val lifecycleOwner = state as LifecycleOwner
        var durationJob: Job? = null
        try {
            // With no duration scale, no animation-scale tracking is started.
            val durationScale = (resultA as Ref.ObjectRef<DurationScale?>).element
            if (durationScale != null) {
                val animationScale = AnimationScales.flowFor((block as View).context.applicationContext)
                // The current scale is set before the updater starts, so work that runs first
                // already sees it.
                durationScale.scaleFactor.set(animationScale.value.toFloat())
                durationJob = launchScope.launch(block = ScaleUpdater(animationScale, durationScale, null, 12))
            }
            val recomposer = owner as RecomposeRunner
            val recompose = RecomposeAndApplyChanges(recomposer, null)
            val frameClock = FrameClocks.of(coroutineContext)
            withContext(recomposer.broadcastFrameClock, RecompositionRunner(recomposer, recompose, frameClock, null))
        } finally {
            durationJob?.cancel()
            // The observer is removed whether recomposition finishes or is cancelled.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    private suspend fun detectTaps(gestureScope: CoroutineScope) {
        val pointerScope = resultB as PointerScope
        val pressScope = PressScope(pointerScope)
        val gesture = TapGestureBlock(
            gestureScope,
            owner as Function3<Any?, Any?, Any?, Any?>,
            state as Function1<Any?, Any?>,
            scope as Function1<Any?, Any?>,
            block as Function1<Any?, Any?>,
            pressScope,
            null,
        )
        GestureLoops.awaitEachGesture(pointerScope, gesture)
    }
}
