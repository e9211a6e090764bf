// A plain stand-in for RuStore's app-update SDK (see RuStoreStandIn.kt).
package ru.rustore.sdk.appupdate.manager

import android.content.Context
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.appupdate.model.InstallStatus
import ru.rustore.sdk.appupdate.model.UpdateAvailability
import ru.rustore.sdk.core.tasks.Task

fun interface InstallStateUpdateListener {
    fun onStateUpdated(state: InstallState)
}

/**
 * The store as one app sees it: no update unless [availableVersionCode] is set; an accepted flow
 * "downloads" it at once and tells the registered listeners, and completing it installs it.
 */
class RuStoreAppUpdateManager internal constructor() {
    private val listeners = mutableSetOf<InstallStateUpdateListener>()

    fun registerListener(listener: InstallStateUpdateListener) { listeners.add(listener) }

    fun unregisterListener(listener: InstallStateUpdateListener) { listeners.remove(listener) }

    fun getAppUpdateInfo(): Task<AppUpdateInfo> {
        val version = availableVersionCode
        return Task.succeeded(
            if (version == null) AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, 0)
            else AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, version),
        )
    }

    /** The user accepts (result code -1, Activity.RESULT_OK) and the update downloads. */
    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateOptions: AppUpdateOptions): Task<Int> {
        if (appUpdateInfo.updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
            return Task.failed(IllegalStateException("update not available"))
        }
        listeners.toList().forEach { it.onStateUpdated(InstallState(InstallStatus.DOWNLOADED)) }
        return Task.succeeded(-1)
    }

    fun completeUpdate(appUpdateOptions: AppUpdateOptions): Task<Unit> {
        availableVersionCode = null
        return Task.succeeded(Unit)
    }

    companion object {
        /** Set by a test to offer an update of that version; null means no update. */
        @JvmStatic var availableVersionCode: Long? = null
    }
}

object RuStoreAppUpdateManagerFactory {
    fun create(context: Context): RuStoreAppUpdateManager = RuStoreAppUpdateManager()
}
