package androidx.lifecycle

import android.view.View
import animation.ScaleUpdater
import body.ResponseBodies
import datastore.PreferencesMigration
import datastore.PreferencesView
import disk.ControllerReload
import disk.DiskSnapshot
import fetch.SourceResult
import foundation.AnimationTarget
import foundation.MutationInterruptedException
import foundation.MutationLock
import foundation.MutationOwner
import foundation.MutationPriority
import gestures.GestureLoops
import gestures.ItemUpdateTask
import gestures.PressScope
import gestures.TapGestureBlock
import image.BufferImageSource
import image.ResultSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import loading.ItemLoadTask
import migration.MigrationCleanUp
import model.Catalog
import model.CatalogItem
import app.model.ErrorType
import model.NextPageItem
import model.SearchFilter
import model.SelectedItem
import app.model.Site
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
import script.ScriptController
import script.ScriptHost
import search.PageRepository
import search.SearchRepository
import selection.SelectionState
import status.LoadFailure
import status.LoadSuccess
import status.LoadTimeout
import streams.ValueUpdateTask
import sync.ItemRepository
import sync.ItemStore
import app.callbacks.Clock

/**
 * Suspend block shared by several call sites; [kind] selects the body that runs and
 * what the captured slots hold.
 */
@Suppress("UNCHECKED_CAST")
class LifecycleCoroutine private constructor(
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

    /**
     * Kind 3 is the only form that fills resultA, which loadPage reads as the site.
     */
    constructor(
        site: Site,
        includes: List<String>,
        excludes: List<String>,
        query: String,
        repository: PageRepository,
        callback: suspend (Site, Any?) -> Unit,
    ) : this(3, site, includes, excludes, query, repository, callback)

    /**
     * Generic form with the kind passed last; resultA is always null here, so a kind whose body
     * reads resultA cannot be built through this constructor.
     */
    constructor(
        resultB: Any?,
        owner: Any?,
        state: Any?,
        scope: Any?,
        block: Any?,
        kind: Int,
    ) : this(kind, null, resultB, owner, state, scope, block)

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

    /**
     * The argument is cast per kind, so passing the wrong type for a kind fails with
     * ClassCastException before any work starts.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> repeatOnLifecycle()
            1 -> runMigrations(p1)
            2 -> searchSite(p1 as Site)
            3 -> loadPage()
            4 -> loadPageOnMain(p1 as Site)
            5 -> readNetworkResponse(p1 as NetworkResponse)
            6 -> launchForLatest(p1 as CoroutineScope)
            7 -> mutate(p1 as CoroutineScope)
            8 -> runRecomposer(p1 as CoroutineScope)
            9 -> awaitPageLoad()
            10 -> detectTaps(p1 as CoroutineScope)
            else -> splitCatalog(p1 as CoroutineScope)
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

    private suspend fun searchSite(site: Site) {
        val repository = resultB as SearchRepository
        val filter = site.filter.copy(
            strict = false,
            includes = owner as List<String>,
            excludes = state as List<String>,
            query = scope as String,
        )
        val api = repository.api
        val siteId = site.info.id
        // A null token means no NextPageItem is present, and the search starts from the first
        // page.
        val token = site.sections.filterIsInstance<NextPageItem>().firstOrNull()?.token
        val result = api.search(siteId, filter, token)
        (block as suspend (Site, Any?) -> Unit)(site, result)
    }

    private suspend fun loadPage() {
        val site = resultA as Site
        val filter = site.filter.copy(
            strict = false,
            includes = resultB as List<String>,
            excludes = owner as List<String>,
            query = state as String,
        )
        val repository = scope as PageRepository
        val result = repository.load(site.info.id, filter, false, site.sections)
        (block as suspend (Site, Any?) -> Unit)(site, result)
    }

    private suspend fun loadPageOnMain(site: Site) {
        // Runs the kind-3 body on the main dispatcher with the same captured values; the
        // repository moves from resultB to the scope slot.
        withContext(
            Dispatchers.Main,
            LifecycleCoroutine(
                site,
                owner as List<String>,
                state as List<String>,
                scope as String,
                resultB as PageRepository,
                block as suspend (Site, Any?) -> Unit,
            ),
        )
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

    private suspend fun awaitPageLoad(): Any? {
        val reloaded = block as Ref.BooleanRef
        val filter = scope as SearchFilter
        val startTime = resultB as Ref.LongRef
        val controller = state as ScriptController
        val pageState = controller.pageState
        // Poll the page status for up to 20 seconds, restarting once after a reload.
        while (Clock.now() < startTime.element + 20000) {
            val status = ScriptController.readStatus((owner as ScriptHost).webView)
            val code = status.code
            val ready = status.ready
            val loaded = status.loaded
            val error = status.error
            if (code == null && error == null && loaded && ready) {
                return LoadSuccess
            }
            // A page that is not yet loaded and ready is polled again every 400 ms.
            if (error == null && (!loaded || !ready)) {
                delay(400L)
                continue
            }
            if (error != null) {
                val result = LoadFailure(error)
                controller.reportError(ErrorType.Crash, message = error)
                return result
            }
            if (code == null || error != null || !loaded || !ready) {
                continue
            }
            // Retry codes are checked before reload codes, so a code in both lists is only
            // retried, within the same deadline.
            if (filter.retryCodes.contains(code)) {
                pageState.pendingResult = null
                delay(400L)
                continue
            }
            if (filter.reloadCodes.contains(code)) {
                if (!reloaded.element) {
                    pageState.pendingResult = null
                    // The reload runs on the main dispatcher.
                    withContext(Dispatchers.Main, ControllerReload(controller, null, 6))
                    startTime.element = Clock.now()
                    reloaded.element = true
                    continue
                }
                // A reload code seen a second time is a failure rather than another reload.
                val result = LoadFailure("error code: $code even after reloading")
                controller.reportError(ErrorType.Status, code)
                return result
            }
            val result = LoadFailure("error code: $code")
            controller.reportError(ErrorType.Status, code)
            return result
        }
        return LoadTimeout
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

    private suspend fun splitCatalog(launchScope: CoroutineScope) {
        val selection = resultB as SelectionState
        val selectedIds = (selection.selected as List<SelectedItem>).map { it.id }
        val unselected = ArrayList<CatalogItem>()
        val toUpdate = ArrayList<CatalogItem>()
        val promoted = ArrayList<CatalogItem>()
        // Items already in selection.existing are excluded from all three groups.
        val candidates = (owner as Catalog).items.filter { item ->
            !(selection.existing as Iterable<CatalogItem>).map { it.id }.contains(item.id)
        }
        for (item in candidates) {
            // With nothing selected, every candidate goes to the unselected group.
            if (selectedIds.isEmpty() || !selectedIds.contains(item.id)) {
                unselected.add(item)
                continue
            }
            // Promotion needs at least 6 selected entries and an auto-selectable item with none of
            // the listed flags set; other selected items are updated.
            if (item.autoSelectable && (selection.selected as List<*>).size >= 6 && !item.isPinned && !item.isHidden &&
                !item.isLocked && !item.isPremium && !item.isCustom && !item.isDefault && !item.isDisabled
            ) {
                promoted.add(item)
                continue
            }
            toUpdate.add(item)
        }
        val store = state as ItemStore
        val first = launchScope.async(block = ItemLoadTask(store, unselected, null, 7))
        val second = launchScope.async(block = ItemUpdateTask(selection, toUpdate, scope as ItemRepository, null, 14))
        val third = launchScope.async(block = ItemLoadTask(block as ItemRepository, promoted, null, 8))
        // The three groups are processed concurrently; awaitAll throws if any of them fails.
        awaitAll(first, second, third)
    }
}
