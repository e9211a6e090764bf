// AppUpdateInfo.isUsed is internal to the update SDK.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.update2

import android.app.Activity
import app.bridge.AppUpdateLambda
import app.bridge.StartAction
import app.bridge.UnregisterAction
import app.bridge.UpdateAction
import app.bridge.UpdateClient
import app.bridge.UpdateEvent
import app.bridge.UpdateLogger
import app.brush.BrushFactory
import app.calls.CallableTask
import app.jobs.JobHolder
import app.misc.addSubscription
import app.reactive.CallableSingle
import app.reactive.ChainedOperator
import app.reactive.Reactive
import app.reactive.ReactiveSource
import app.scheduling.Schedulers
import app.tasks.SuccessListener
import app.transport.TransportContext
import app.util.CoroutineUtils
import app.work.UploadScheduler
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

/**
 * One class serves two roles, chosen by the method called. call() needs a JobHolder and a
 * TransportContext. onSuccess() needs an Activity and an AppUpdateManager. Any other pair throws
 * ClassCastException.
 */
class UpdateCheckCallback(
    private val appUpdateType: Int,
    private val firstArg: Any,
    private val secondArg: Any
) : SuccessListener, CallableTask {

    override fun call(): Any? {
        val holder = firstArg as JobHolder
        val context = secondArg as TransportContext
        (holder.scheduler as UploadScheduler).scheduleJob(context, appUpdateType + 1, false)
        return null
    }

    override fun onSuccess(result: Any?) {
        val activity = firstArg as Activity
        val manager = secondArg as AppUpdateManager
        val updateState = manager.updateState
        val updateInfo = result as AppUpdateInfo

        // Nothing starts for a finishing or destroyed activity. The state still leaves its initial
        // null.
        if (activity.isFinishing || activity.isDestroyed) {
            updateState.value = false
            return
        }

        val availability = updateInfo.updateAvailability
        // Availability 2 or 3 goes on, and any other value publishes false. A null controller
        // leaves the state unchanged.
        if (availability == 2 || availability == 3) {
            val controller = manager.appUpdateManager
            if (controller != null) {
                val options = AppUpdateOptions.Builder()
                    .appUpdateType(appUpdateType)
                    .build()

                val stateHolder = controller.clientLazy as Lazy<*>
                val logger = controller.logger as UpdateLogger
                // The options are stored on the controller before any flow below is built.
                controller.options = options

                // Availability 3 yields a result built with code 7. An already used info object
                // yields code 8. Only an unused info with availability 2 starts an update. The
                // chosen flow is then read by UpdateResultCallback in mode 0.
                val updateFlow: Reactive = if (updateInfo.updateAvailability != 2) {
                    val status = options.appUpdateType
                    val msg = "update not available"
                    logger.logFailure(status, msg)
                    CallableSingle(AppUpdateLambda(1, 7))
                } else if (updateInfo.isUsed) {
                    val status = options.appUpdateType
                    val msg =
                        "AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again"
                    logger.logFailure(status, msg)
                    CallableSingle(AppUpdateLambda(1, 8))
                } else {
                    val startEvent = UpdateEvent(
                        "updateStart.request",
                        logger.eventParams(options.appUpdateType)
                    )
                    // The start event is sent on the io scheduler, apart from the update flow.
                    CallableSingle(UnregisterAction(logger, startEvent, 3))
                        .let { rx ->
                            CoroutineUtils.subscribeOn(rx, Schedulers.io())
                        }
                        .addSubscription(AppUpdateLambda.UNIT_HANDLER_FOUR)
                    val type = options.appUpdateType
                    // Type 1 wraps the update call. Type 2 executes it first and wraps the result
                    // in ReactiveSource.
                    if (type == 1) {
                        (stateHolder.value as UpdateClient)
                            .let { b1 ->
                                UpdateAction(b1, updateInfo, 1)
                            }
                            .let { CallableSingle(it) }
                            .let { CoroutineUtils.subscribeOn(it, Schedulers.io()) }
                    } else if (type == 2) {
                        (stateHolder.value as UpdateClient)
                            .let { b1 ->
                                b1.execute(UpdateAction(b1, updateInfo, 2))
                                    .let { CoroutineUtils.subscribeOn(it, Schedulers.io()) }
                            }
                            .let { obs ->
                                ReactiveSource(obs, 0)
                            }
                    } else {
                        // other types -> start then update
                        (stateHolder.value as UpdateClient)
                            .let { b1 ->
                                ChainedOperator(
                                    b1.execute(StartAction(b1, 2)),
                                    UpdateAction(b1, updateInfo, 3)
                                )
                            }
                            .let { combined ->
                                CoroutineUtils.subscribeOn(combined, Schedulers.io())
                            }
                    }
                }

                // subscribe to the result with UpdateResultCallback
                BrushFactory.toTask(updateFlow)
                    .addListeners(
                        UpdateResultCallback(
                            manager,
                            0
                        ), null
                    )
            }
        } else {
            updateState.value = false
        }
    }
}
