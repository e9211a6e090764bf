package binding

import android.content.Context
import android.content.ServiceConnection

/** Releases a bound service's connection (CallbackLambda kind 14). */
object ServiceBindings {
    @JvmStatic
    fun release(context: Context, connection: ServiceConnection) = context.unbindService(connection)
}
