package app.update2

import android.app.Activity
import app.bridge.AppUpdateLambda
import app.bridge.FlowAction
import app.bridge.StartAction
import app.bridge.UnregisterAction
import app.bridge.UpdateClient
import app.bridge.UpdateEvent
import app.bridge.UpdateLogger
import app.brush.BrushFactory
import callbacks.UnitConsumer
import app.config.ConfigHolder
import app.flow.ProviderFactory
import app.functions.NoArgFunction
import app.misc.addSubscription
import app.reactive.CallableSingle
import app.reactive.ChainedOperator
import app.scheduling.Schedulers
import app.tasks2.TaskDispatcher
import app.ui3.DeferredTask
import app.util.CoroutineUtils
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.selvorio.MainActivity
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

class AppUpdateManager : InAppUpdateController {

    var appUpdateManager: ConfigHolder? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Stays null until a result is published, then holds true or false. It is exposed read-only
     * through getStateFlow().
     */
    val updateState = MutableStateFlow<Boolean?>(null)
    private val sessionState = MutableStateFlow(0L)
    private val retryState = MutableStateFlow(0L)
    private var cache: NoArgFunction = ProviderFactory(11)

    private val installListener = UpdateHolder(this)
    private val stateFlow = updateState.asStateFlow()
    private val sessionFlow = sessionState.asStateFlow()
    private val retryFlow = retryState.asStateFlow()



    override fun getStateFlow(): StateFlow<Boolean?> = stateFlow

    /**
     * Must run before the other calls. Until then appUpdateManager is null, so requestUpdate and
     * completeUpdate publish false and startFlexibleUpdate does nothing.
     */
    override fun init(activity: MainActivity, f: TaskDispatcher) {
        DeferredTask(3, activity)
            .let { CallableSingle(it) }
            .let { CoroutineUtils.subscribeOn(it, Schedulers.io()) }
            .addSubscription(UnitConsumer.NONE)

        // Create and attach the controller
        val controller = ConfigHolder(activity)
        (controller.listeners as CopyOnWriteArraySet<Any>).add(installListener)
        // The passed dispatcher replaces the ProviderFactory(11) held since construction.
        cache = f
        appUpdateManager = controller
    }

    /**
     * Fetches the update info: on success the update flow is started,
     * on failure the store page of the app is opened.
     * Sets [updateState] to false when there is nothing to check.
     */
    override fun requestUpdate(activity: Activity, appUpdateType: Int) {
        if (activity.isFinishing || activity.isDestroyed) {
            updateState.value = false
            return
        }
        val controller = appUpdateManager
        if (controller == null) {
            updateState.value = false
            return
        }
        val task = controller
            .requestUpdateInfo()
        // A successful check goes to UpdateCheckCallback. A failed one reaches
        // MarketRedirectCallback.onFailure, which opens the RuStore page.
        task.addListeners( UpdateCheckCallback(appUpdateType, activity, this), null)
        task.addListeners( null, MarketRedirectCallback(this, activity))
    }

    /**
     * Starts update type 0 without attaching any listener, so updateState is never changed here.
     */
    override fun startFlexibleUpdate() {
        val controller = appUpdateManager ?: return

        val options = AppUpdateOptions.Builder()
            .appUpdateType(0)
            .build()

        val appUpdateType = options.appUpdateType
        val logger = controller.logger as UpdateLogger

        // The start event is logged on io, apart from the chain below.
        CallableSingle(
            UnregisterAction(
                logger,
                UpdateEvent(
                    "updateStart.update",
                    logger.eventParams(appUpdateType)
                ),
                0
            )
        ).let { CoroutineUtils.subscribeOn(it, Schedulers.io()) }
            .addSubscription(AppUpdateLambda.UNIT_HANDLER_ONE)

        // subscribe
        val client = (controller.clientLazy as Lazy<*>).value as UpdateClient
        // StartAction runs first, and FlowAction follows within the same chain.
        ChainedOperator(
            client.execute(StartAction(client, 1)),
            FlowAction(
                client,
                appUpdateType,
                2
            )
        )
            .let { obs -> CoroutineUtils.subscribeOn(obs, Schedulers.io()) }
            .let { BrushFactory.toTask(it) }
    }

    /**
     * Checks again whether an update is available and publishes the result to [updateState].
     */
    override fun completeUpdate() {
        val controller = appUpdateManager
        if (controller == null) {
            updateState.value = false
            return
        }
        val task = controller
            .requestUpdateInfo()
        // Mode 1 handles success, and mode 2 is attached only for failure, which publishes false.
        task.addListeners( UpdateResultCallback(this, 1), null)
        task.addListeners( null, UpdateResultCallback(this, 2))
    }

    /**
     * Detaches the install listener added in init and cancels scope. A cancelled scope stays
     * cancelled.
     */
    override fun release() {
        val controller = appUpdateManager
        if (controller != null) {
            val listener = installListener
            (controller.listeners as CopyOnWriteArraySet<Any>).remove(listener)
        }
        scope.cancel()
    }
}
