package binding

import android.content.Context
import android.content.ServiceConnection
import android.util.Log

/**
 * Releases a bound service's connection (CallbackLambda kind 14), as app.bridge.AppUtils'
 * unbindServiceQuietly does: a null connection does nothing, a failure is logged and not rethrown.
 */
object ServiceBindings {
    @JvmStatic
    fun release(context: Context, connection: ServiceConnection?) {
        runCatching { connection?.let { context.unbindService(it) } }
            .onFailure { Log.e("ServiceExt", "unbindServiceSafely", it) }
    }
}
