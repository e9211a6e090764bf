package app.actions


import android.os.Looper
import android.view.ActionMode
import app.anchors.AnchorFlows
import app.anchors.AnchorsSource
import app.flow.transform.ReadFailure
import app.datastore.StoreEngine
import app.datastore.StoreFile
import app.flow.transform.StoreResult
import app.util.AppDatabase
import app.db.tx.TransactionBlock
import app.errors.StoreErrors
import app.handlers.ValueHandler
import app.menu.MenuHost
import app.menu.MenuRequest
import app.menu.PendingMenu
import app.network.AdsRepository
import app.network.SettingsRepository
import app.network.ShortLinkRepository
import app.network.StoriesRepository
import app.nodes.ObservedNode
import app.runnables.DeferredTask
import app.snapshot.NodeReader
import app.snapshot.SnapshotCollector
import app.state.FloatValue
import app.state.MutableValue
import app.storage.BatchQueue
import app.swipe.SwipeState
import app.tasks.ShowToolbarTask
import app.toolbar.FloatingModeCallback
import app.toolbar.ToolbarCallback
import app.toolbar.ToolbarController
import app.toolbar.ToolbarMenuAction
import app.toolbar.ToolbarSession
import app.webview.ScriptResultCallback
import app.webview.ScriptWebView
import ru.selvorio.common_api.entity.requests.GetAdsRequestEntity
import ru.selvorio.common_api.entity.requests.GetSettingsRequestEntity
import ru.selvorio.common_api.entity.requests.GetShortLinkRequestEntity
import ru.selvorio.common_api.entity.requests.GetStoriesGroupsRequestEntity
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.math.abs


/**
 * Kinds 2, 3, 11-14 and 16 of SuspendStepCoroutine (R8-merged), moved whole out of
 * app/actions/SuspendStepCoroutine.kt (which keeps the DAO kinds 0, 1, 8, 9 and 10, the API calls 4-7 and the promise script 15); see
 * build/excluded.txt.
 */
/**
 * Suspend block whose work is selected by [kind]; each kind runs one
 * operation on [target] with [argument].
 */
public class SuspendStepCoroutineKinds private constructor(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    private val promiseId: Int
) : suspend () -> Any? {

    /**
     * Kinds 0 through 14 are passed in by the caller; this constructor and the next one only fix
     * the target or the argument.
     */
    public constructor(target: Any?, argument: Any?, kind: Int) : this(kind, target, argument, 0)

    public constructor(argument: Any?, kind: Int) : this(kind, null, argument, 0)

    /**
     * Kind 15 is the only one that uses promiseId; every other constructor sets it to 0.
     */
    public constructor(webView: ScriptWebView, code: String, promiseId: Int) : this(15, webView, code, promiseId)

    /**
     * Kind 16 has no branch of its own. It is handled by the else branch, as is any other kind
     * above 15.
     */
    public constructor(block: suspend (Any?) -> Any?, state: SwipeState) : this(16, state, block, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            2 -> {
                val engine = argument as StoreEngine
                // A failed read never escapes. It becomes a ReadFailure that carries the engine's
                // current version, so the caller always receives a Pair whose second value is
                // true.
                val result: StoreResult = try {
                    engine.readState(true)
                } catch (e: Throwable) {
                    ReadFailure(e, engine.versionCounter().currentVersion())
                }
                return Pair(result, true)
            }
            3 -> {
                val storeFile = argument as StoreFile
                // A file that does not exist is not an error: this returns the serializer's
                // default value. The file is read again only if it exists after the first
                // FileNotFoundException.
                return try {
                    FileInputStream(storeFile.file).use { stream -> storeFile.serializer.readFrom(stream) }
                } catch (e: FileNotFoundException) {
                    val file = storeFile.file
                    val serializer = storeFile.serializer
                    if (file.exists()) {
                        // The file appeared after the first attempt: read it once more.
                        try {
                            FileInputStream(storeFile.file).use { stream -> serializer.readFrom(stream) }
                        } catch (ex: Exception) {
                            // A second FileNotFoundException is wrapped with the file's parent
                            // directory. Any other exception is rethrown unchanged.
                            throw if (ex is FileNotFoundException) {
                                StoreErrors.missingFileError(storeFile.file.parent, ex)
                            } else {
                                ex
                            }
                        }
                    } else {
                        serializer.defaultValue()
                    }
                }
            }
            11 -> {
                val database = target as AppDatabase
                val block = argument as (Any?) -> Any?
                return database.useConnection(false, TransactionBlock(database, null, block, 0))
            }
            12 -> {
                val controller = target as ToolbarController
                val status = controller.status
                val view = controller.view
                val session = ToolbarSession()
                val request = argument as MenuRequest
                var callback = ToolbarCallback(
                    session,
                    ToolbarMenuAction(controller, request, 0),
                    ToolbarMenuAction(controller, request, 1),
                    view
                )
                // The transform may replace the callback. A null result keeps the one built above.
                val transformed = controller.callbackTransform?.invoke(callback) as ToolbarCallback?
                if (transformed != null) {
                    callback = transformed
                }
                if (Looper.myLooper() != view.handler?.looper) {
                    // Not on the view's thread: show the toolbar from there.
                    var showTask = controller.showTask
                    // The show task is cached on the controller, so later calls from other threads
                    // post the same instance.
                    if (showTask == null) {
                        showTask = ShowToolbarTask(controller, callback, session, 8)
                        controller.showTask = showTask
                    }
                    view.post(showTask)
                } else {
                    val mode = view.startActionMode(FloatingModeCallback(callback), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    controller.actionMode = mode
                }
                try {
                    // The cleanup below runs when the session closes normally and also when the
                    // coroutine is cancelled.
                    session.closed.await()
                } finally {
                    status.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        var hideTask = controller.hideTask
                        if (hideTask == null) {
                            hideTask = DeferredTask(14, controller)
                            controller.hideTask = hideTask
                        }
                        view.post(hideTask)
                    } else {
                        controller.actionMode?.finish()
                    }
                    // The pending show is removed so that a toolbar posted earlier, but not yet
                    // shown, does not appear after the session has ended.
                    val showTask = controller.showTask
                    if (showTask != null) {
                        view.removeCallbacks(showTask)
                    }
                    controller.actionMode = null
                }
                return Unit
            }
            13 -> {
                val pending = argument as PendingMenu
                val activeMenu = (target as MenuHost).activeMenu
                // The menu is published only while it waits for its result. The finally clears it
                // on completion and on cancellation.
                try {
                    activeMenu.setValue(pending)
                    pending.result.await()
                } finally {
                    activeMenu.setValue(null)
                }
                return Unit
            }
            14 -> {
                val node = target as ObservedNode
                SnapshotCollector.collect(
                    NodeReader(node, 3),
                    ValueHandler(argument as Function2<Any?, Any?, Any?>, node, null, 25)
                )
                return Unit
            }
            else -> {
                val state = target as SwipeState
                AnchorFlows.observe(
                    AnchorsSource(state, 2),
                    ValueHandler(argument as suspend (Any?) -> Any?, state, null)
                )
                val offset = state.offset as FloatValue
                val closest = state.anchors().closestTo(offset.floatValue())
                if (closest != null) {
                    val position = state.anchors().positionOf(closest)
                    // Snap to the anchor only when the offset already sits on it.
                    if (abs(offset.floatValue() - position) < 0.5f) {
                        (state.currentValue as MutableValue).setValue(closest)
                        state.settle(closest)
                    }
                }
                return Unit
            }
        }
    }
}
