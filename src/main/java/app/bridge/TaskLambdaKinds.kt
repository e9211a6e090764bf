package app.bridge

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentValues
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.MotionEvent
import bounds.BoundsUtils
import collection.MutableNodeList
import com.google.android.gms.internal.measurement.l4_2
import coroutines.CoroutineUtils
import database.MetricsEvent
import database.SaveException
import draw.DrawNode
import draw.DrawScope
import geometry.Bounds
import graphics.LayerScope
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import nodes.Coordinator
import nodes.DelegatingNode
import nodes.EventItem
import nodes.SemanticsModifier
import nodes.TailNode
import rx.single.ops.SingleCallbackObserver
import platform.AccessibilityDelegate
import platform.Density
import platform.ScrollTracker
import reactive.AbstractSingleResource
import app.reactive.ChainedOperator
import reactive.SingleObserver
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService
import schedulers.Schedulers
import semantics.SemanticsConfig
import semantics.SemanticsNodeEntry
import app.semantics.SemanticsScope
import sender.MetricsEventSender
import serialization.EventSerializer
import app.core.ContextHolder
import store.DatabaseProvider
import store.MetricsStore
import store.SenderCallback
import app.ui3.DeferredTask
import android.content.ServiceConnection
import kotlin.jvm.internal.Ref
import modifier.ModifierNode

/**
 * The kinds of TaskLambda (R8-merged) over the RuStore SDK or compose-ui internals, moved whole out
 * of TaskLambda.kt (build/excluded.txt says why).
 */
@Suppress("UNCHECKED_CAST")
internal fun TaskLambda.libraryKinds(): Any? {
        when (switchId) {
            0 -> {
                val model = this.secondArg as MetricsEventModel

                val result: String = model.eventName
                val params = model.data
                return MetricsEvent(result, params)
            }
            1 -> {
                val client = this.firstArg as UpdateServiceClient
                AppUtils.unbindServiceQuietly(client.context, this.secondArg as ServiceConnection)
                return Unit
            }
            2 -> {
                val sender = this.firstArg as MetricsEventSender
                // The flag only skips this block for this sender instance. The pending-job check
                // below also covers a job that was persisted from an earlier process.
                if (!sender.jobScheduled) {
                    val single = AbstractSingleResource(
                        DeferredTask(11, sender)
                    )
                    // The deferred work runs on the background scheduler. The two callbacks
                    // receive its success or its error.
                    val obs = CoroutineUtils.subscribeOn(single, Schedulers.background())
                    val event = SenderCallback(sender, 0)
                    val event2 = SenderCallback(sender, 1)
                    obs.subscribe(SingleCallbackObserver(event, event2))
                    val context = (sender.contextHolder as ContextHolder).context
                    val jobScheduler: JobScheduler = context.getSystemService(JobScheduler::class.java)
                    // The periodic upload job is scheduled only once
                    val pending = jobScheduler.allPendingJobs.any { job -> job.id == 88123556 }
                    if (!pending) {
                        val componentName = ComponentName(context, SendMetricsEventJobService::class.java)
                        // This counts the jobs already pending for the same service before the new
                        // one is added, and stores that count in the job's extras.
                        val pendingJobsCount = jobScheduler.allPendingJobs.count { pJob ->
                            pJob.service == componentName
                        }
                        // The period of 1440 minutes is 86,400,000 ms, which is one day.
                        // setPersisted keeps the job across device reboots.
                        jobScheduler.schedule(
                            JobInfo.Builder(88123556, componentName)
                                .setPeriodic(
                                    "1440".toInt()
                                        .toDuration(DurationUnit.MINUTES)
                                        .inWholeMilliseconds
                                )
                                .setPersisted(true)
                                .setExtras(
                                    PersistableBundle().apply {
                                        putInt("pending_jobs_count", pendingJobsCount)
                                    }
                                ).build()
                        )
                    }
                    // This is set even when a job was already pending, so later calls skip the
                    // scheduling block.
                    sender.jobScheduled = true
                }
                val metricsEvent = this.secondArg as MetricsEvent
                val metricsStore = (sender.repository as MetricsStore).delegate as MetricsStore
                val uuid = UUID.randomUUID().toString()
                // The row stores the serialized event as UTF-8 bytes under a fresh random uuid.
                val eventBytes = EventSerializer.serialize(metricsEvent).toByteArray(Charsets.UTF_8)
                val storage = (metricsStore.delegate as DatabaseProvider).lazyDatabase
                val values = ContentValues().apply {
                    put("uuid", uuid)
                    put("metrics_event", eventBytes)
                }
                val rowId: Long
                // endTransaction runs exactly once on each path. On failure it runs in the finally
                // block, before the SaveException propagates. On success it runs just after the
                // try block.
                try {
                    storage.value.beginTransactionNonExclusive()
                    rowId = storage.value.insert("metrics_event_table", null, values)
                    storage.value.setTransactionSuccessful()
                } catch (e2: Throwable) {
                    try {
                        throw SaveException(e2)
                    } finally {
                        storage.value.endTransaction()
                    }
                }
                storage.value.endTransaction()
                // SQLiteDatabase.insert returns -1 instead of throwing when the row was not
                // written. That case is reported with the generated uuid.
                if (rowId == -1L) {
                    throw SaveException("Saving error MetricsEventUuid(value=$uuid)", null)
                }
                return Unit
            }
            3 -> {
                val jobService = this.firstArg as SendMetricsEventJobService
                val params = this.secondArg as JobParameters
                // Finishes the job without asking for a reschedule, but only while jobService.c is
                // false.
                if (!jobService.c) {
                    jobService.jobFinished(params, false)
                }
                return Unit
            }
            5 -> {
                val operator = this.firstArg as ChainedOperator
                operator.source.subscribe(this.secondArg as SingleObserver)
                return Unit
            }
            6 -> {
                val nodeChain = (this.firstArg as EventItem).nodeChain
                val configRef = this.secondArg as Ref.ObjectRef<Any?>

                // Kind mask 8 marks nodes that contribute semantics
                if ((nodeChain.head as ModifierNode).childKindSet and 8 != 0) {
                    // The walk goes from the tail toward the head through parent links, so nodes
                    // nearer the tail apply their semantics first.
                    var mostRecent: ModifierNode? = nodeChain.tail as TailNode
                    while (mostRecent != null) {
                        if (mostRecent.kindSet and 8 != 0) {
                            var nextNode: ModifierNode? = mostRecent
                            var currentSet: MutableNodeList? = null
                            while (nextNode != null) {
                                if (nextNode is SemanticsModifier) {
                                    // Clearing replaces the shared config with a fresh one, which
                                    // drops everything applied by nodes visited before this one.
                                    if (nextNode.clearsDescendants()) {
                                        val config = SemanticsConfig()
                                        configRef.element = config
                                        config.clearing = true
                                    }
                                    if (nextNode.mergesDescendants()) {
                                        (configRef.element as SemanticsConfig).merging = true
                                    }
                                    nextNode.applySemantics(configRef.element as SemanticsScope)
                                } else if (nextNode.kindSet and 8 != 0 && nextNode is DelegatingNode) {
                                    var delegate = nextNode.delegate
                                    var count = 0
                                    // If exactly one delegate carries the bit, it is followed
                                    // directly without allocating a list. From the second match
                                    // on, the held node and every further match go into a list
                                    // with an initial capacity of 16.
                                    while (delegate != null) {
                                        if (delegate.kindSet and 8 != 0) {
                                            ++count
                                            if (count == 1) {
                                                nextNode = delegate
                                            } else {
                                                if (currentSet == null) {
                                                    currentSet = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (nextNode != null) {
                                                    currentSet.add(nextNode)
                                                    nextNode = null
                                                }
                                                currentSet.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // The single matching delegate becomes the next node to visit,
                                    // so it must skip the pop below.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending delegate. When the list is empty or null,
                                // this ends the inner loop.
                                nextNode = NodeChainUtils.popNode(currentSet)
                            }
                        }
                        mostRecent = mostRecent.parent
                    }
                }
                return Unit
            }
            7 -> {
                val block = this.firstArg as (LayerScope) -> Any?
                val scope = Coordinator.sharedScope
                // The block writes into a scope shared by all coordinators, so its values are read
                // back right after the call.
                block.invoke(scope)

                val coordinator = this.secondArg as Coordinator

                // Shapes are compared by identity, so an equal shape in a new instance still
                // counts as a change.
                var shouldInvalidate: Boolean = coordinator.shape !== scope.shape
                val secondValue: Boolean = scope.clip
                var firstChanged: Boolean = coordinator.clip != secondValue

                if (shouldInvalidate || firstChanged) {
                    coordinator.shape = scope.shape
                    coordinator.clip = secondValue
                    // The first run only records state. After that, the layer is invalidated when
                    // the clip flag changes, or when the shape changes while clipping is on. A
                    // shape change with clipping off does not invalidate it.
                    if (coordinator.initialized && (firstChanged || secondValue && shouldInvalidate)) {
                        coordinator.layoutNode.invalidateLayer()
                    }
                }

                coordinator.initialized = true

                // The outline is rebuilt on every call, whether or not anything changed.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)

                return Unit
            }
            8 -> {
                return Density.handleKeyEvent(this.firstArg as Density, this.secondArg as KeyEvent)
            }
            9 -> {
                val node = this.firstArg as Density

                return Density.handleMotionEvent(this.secondArg as MotionEvent, node)
            }
            10 -> {
                val delegate = this.secondArg as AccessibilityDelegate
                val tracker = this.firstArg as ScrollTracker

                val paneStateDelta = tracker.horizontalRange
                val verticalRange = tracker.verticalRange
                val lastHorizontal = tracker.lastHorizontal
                val lastVertical = tracker.lastVertical

                // A delta is the current range value minus the last recorded one; for example,
                // 140f after 100f gives 40f. It is 0 when either value is missing, so the first
                // call on an axis only seeds its last value.
                val horizontalDelta = if (paneStateDelta != null && lastHorizontal != null) {
                    (paneStateDelta.value.invoke() as Number).toFloat() - lastHorizontal
                } else {
                    0.0f
                }

                val verticalDelta = if (verticalRange != null && lastVertical != null) {
                    (verticalRange.value.invoke() as Number).toFloat() - lastVertical
                } else {
                    0.0f
                }

                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    val virtualId = delegate.toVirtualId(tracker.nodeId)
                    val focusedEntry = delegate.currentNodes().get(delegate.focusedNodeId) as SemanticsNodeEntry?

                    if (focusedEntry != null) {
                        // An IllegalStateException while refreshing the focused bounds is ignored,
                        // so the hovered node and the change notification still run.
                        try {
                            val focusedInfo = delegate.focusedNodeInfo
                            if (focusedInfo != null) {
                                val playWindowRect = delegate.boundsOf(focusedEntry)
                                focusedInfo.info.setBoundsInScreen(playWindowRect)
                            }
                        } catch (ignored: IllegalStateException) {
                            // ignore
                        }
                    }

                    val hoveredEntry = delegate.currentNodes().get(delegate.hoveredNodeId) as SemanticsNodeEntry?

                    if (hoveredEntry != null) {
                        try {
                            val hoveredInfo = delegate.hoveredNodeInfo
                            if (hoveredInfo != null) {
                                val playWindowRect = delegate.boundsOf(hoveredEntry)
                                hoveredInfo.info.setBoundsInScreen(playWindowRect)
                            }
                        } catch (ignored: IllegalStateException) {
                            // ignore
                        }
                    }

                    // Redraws the view so the refreshed accessibility bounds show up.
                    delegate.view.invalidate()

                    val changedEntry = delegate.currentNodes().get(virtualId) as SemanticsNodeEntry?
                    if (changedEntry != null) {
                        val layoutNode = changedEntry.semanticsNode
                        if (layoutNode != null) {
                            val modifierInfo = layoutNode.layoutNode
                            if (modifierInfo != null) {
                                // The ranges are stored only for a node that is present and has a
                                // layout node.
                                if (paneStateDelta != null) {
                                    delegate.horizontalRanges.put(virtualId, paneStateDelta)
                                }
                                if (verticalRange != null) {
                                    delegate.verticalRanges.put(virtualId, verticalRange)
                                }
                                delegate.onNodeChanged(modifierInfo)
                            }
                        }
                    }
                }

                // The last values are updated even when nothing changed. An axis with no range
                // keeps its previous last value.
                if (paneStateDelta != null) {
                    tracker.lastHorizontal = paneStateDelta.value.invoke() as Float?
                }
                if (verticalRange != null) {
                    tracker.lastVertical = verticalRange.value.invoke() as Float?
                }
                return Unit
            }
            12 -> {
                val drawNode = this.firstArg as DrawNode
                val onDraw = drawNode.onDraw
                val drawScope = this.secondArg as DrawScope

                onDraw.invoke(drawScope)
                return Unit
            }
            14 -> {
                // A non-null result from the provider takes precedence over the coordinator's
                // size.
                val boundsProvider = this.firstArg as (() -> Any?)?
                if (boundsProvider != null) {
                    val bounds = boundsProvider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }

                val candidate = this.secondArg as Coordinator?
                var matchedDelegate: Coordinator? = candidate
                // secondArg must be non-null here, or !! throws a NullPointerException. A detached
                // tail node makes the result null.
                if (!candidate!!.tailNode().isAttached) {
                    matchedDelegate = null
                }

                return if (matchedDelegate != null) {
                    // The bounds start at origin 0L and take the coordinator's size.
                    BoundsUtils.create(0L, l4_2.C(matchedDelegate.size))
                } else null
            }
        }
        return null
}
