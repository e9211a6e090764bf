package app.update2

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.selvorio.MainActivity
import ru.rustore.sdk.appupdate.manager.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallStatus

class AppUpdateManager : InAppUpdateController {

    var appUpdateManager: RuStoreAppUpdateManager? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Stays null until a result is published, then holds true or false. It is exposed read-only
     * through getStateFlow().
     */
    val updateState = MutableStateFlow<Boolean?>(null)
    private val sessionState = MutableStateFlow(0L)
    private val retryState = MutableStateFlow(0L)
    private var cache: () -> Any? = { Unit }

    // A downloaded update runs the callback that register was given.
    private val installListener = InstallStateUpdateListener { state ->
        if (state.installStatus == InstallStatus.DOWNLOADED) cache()
    }
    private val stateFlow = updateState.asStateFlow()
    private val sessionFlow = sessionState.asStateFlow()
    private val retryFlow = retryState.asStateFlow()



    override fun getState(): StateFlow<Boolean?> = stateFlow

    /**
     * Must run before the other calls. Until then appUpdateManager is null, so requestUpdate and
     * completeUpdate publish false and startFlexibleUpdate does nothing.
     */
    override fun register(activity: MainActivity, f: Function0<*>) {
        // Create and attach the controller
        val controller = RuStoreAppUpdateManagerFactory.create(activity)
        controller.registerListener(installListener)
        // The passed callback replaces the no-op held since construction.
        cache = f
        appUpdateManager = controller
    }

    /**
     * Fetches the update info: on success the update flow is started,
     * on failure the store page of the app is opened.
     * Sets [updateState] to false when there is nothing to check.
     */
    override fun startUpdate(activity: Activity, appUpdateType: Int) {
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
            .getAppUpdateInfo()
        // A successful check goes to UpdateCheckCallback. A failed one reaches
        // MarketRedirectCallback.onFailure, which opens the RuStore page.
        task.addOnSuccessListener(UpdateCheckCallback(appUpdateType, activity, this))
        task.addOnFailureListener(MarketRedirectCallback(this, activity))
    }

    /**
     * Completes a downloaded update of type 0 (flexible) without attaching any listener, so
     * updateState is never changed here.
     */
    override fun completeUpdate2() {
        val controller = appUpdateManager ?: return

        val options = AppUpdateOptions.Builder()
            .appUpdateType(0)
            .build()

        // Completes the downloaded flexible update: the store installs it and restarts the app.
        controller.completeUpdate(options)
    }

    /**
     * Checks again whether an update is available and publishes the result to [updateState].
     */
    override fun requestUpdateInfo() {
        val controller = appUpdateManager
        if (controller == null) {
            updateState.value = false
            return
        }
        val task = controller
            .getAppUpdateInfo()
        // Mode 1 handles success, and mode 2 is attached only for failure, which publishes false.
        task.addOnSuccessListener(UpdateResultCallback(this, 1))
        task.addOnFailureListener(UpdateResultCallback(this, 2))
    }

    /**
     * Detaches the install listener added in init and cancels scope. A cancelled scope stays
     * cancelled.
     */
    override fun release() {
        val controller = appUpdateManager
        if (controller != null) {
            val listener = installListener
            controller.unregisterListener(listener)
        }
        scope.cancel()
    }
}
