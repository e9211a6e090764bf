package app.update2

import android.app.Activity
import app.tasks.SuccessListener
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

/**
 * onSuccess() needs an Activity and an AppUpdateManager; any other pair throws ClassCastException.
 * (The R8-merged role call(), a JobHolder/TransportContext upload-scheduler lambda of the
 * transport library, named classes written nowhere and is not kept.)
 */
class UpdateCheckCallback(
    private val appUpdateType: Int,
    private val firstArg: Any,
    private val secondArg: Any
) : SuccessListener {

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

                // Availability 3 (an update already in progress) and an info the SDK has used
                // fail in the SDK; availability 2 starts the update. The flow's result code is
                // then read by UpdateResultCallback in mode 0.
                controller.startUpdateFlow(updateInfo, options)
                    .addOnSuccessListener(UpdateResultCallback(manager, 0))
                    .addOnFailureListener { updateState.value = false }
            }
        } else {
            updateState.value = false
        }
    }
}
