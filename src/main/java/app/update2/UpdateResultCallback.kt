/*
 * Turns an update task's result into AppUpdateManager.updateState. Mode 0 reads the update flow's
 * result code, while other modes read an update info.
 */
package app.update2

import android.util.Log
import app.tasks.FailureListener
import app.tasks.SuccessListener
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

class UpdateResultCallback(
    private val manager: AppUpdateManager,
    private val mode: Int
) : SuccessListener, FailureListener {

    override fun onFailure(throwable: Throwable) {
        val msg = throwable.localizedMessage ?: "null"
        Log.e("IN_APP_UPDATE_RS_LOG", msg)
        manager.updateState.value = false
    }

    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                val code = result as Int
                // Code 0 starts a fresh check through requestUpdateInfo, whose mode 1 and 2
                // callbacks publish the state. Other codes change nothing.
                if (code == 0) {
                    manager.requestUpdateInfo()
                }
            }

            else -> {
                val info = result as AppUpdateInfo
                // Availability 2 or 3 counts as available.
                val available = (info.updateAvailability == 2 || info.updateAvailability == 3)
                manager.updateState.value = available
            }
        }
    }
}
