/*
 * Acts as the binding callback for an update service: on connect it requests this package's update
 * info, passing the params as a Bundle and a ServiceCallback holding this connection. If the
 * request throws, or the service disconnects, the error handler's emitter gets an AppUpdateError
 * and the activity unbinds this connection.
 */
package app.bridge

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.error.AppUpdateError
import ru.selvorio.MainActivity
import ru.rustore.sdk.appupdate.model.AppUpdateParams
import ru.rustore.sdk.appupdate.model.toBundle

class AppUpdateServiceConnection(
    private val activity: MainActivity,
    private val callback: AppUpdateCallback,
    private val packageName: String,
    private val params: AppUpdateParams,
    private val successHandler: UpdateInfoHandler,
    private val errorHandler: UpdateInfoHandler
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            val updateService = AppUpdateService.Stub.asInterface(service)
            updateService.requestAppUpdateInfo(packageName, params.toBundle(), ServiceCallback(this, this))
        } catch (exception: Exception) {
            // A null exception message becomes empty text.
            errorHandler.emitter.error(AppUpdateError(exception.message ?: ""))
            activity.unbind(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        errorHandler.emitter.error(AppUpdateError("onServiceDisconnected"))
        activity.unbind(this)
    }
}
