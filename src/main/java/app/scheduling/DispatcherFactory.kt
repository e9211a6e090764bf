/*
 * Lazily builds executors and dispatchers on demand, and each invoke returns a new instance.
 */
package app.scheduling

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DispatcherFactory(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Kind 0, which INLINE uses, gives the thread-pool dispatcher rather than running
            // tasks in place.
            0 -> ThreadPoolDispatcher()
            1 -> {
                val handler = Handler(Looper.getMainLooper())
                HandlerDispatcher(handler)
            }
            // Kind 2 is a scheduled pool with one core thread.
            2 -> ScheduledThreadPoolExecutor(1)
            else -> ThreadPoolExecutor(
                3, Int.MAX_VALUE, 10L, TimeUnit.SECONDS,
                SynchronousQueue()
            )
        }
    }

    companion object {
        val INLINE = DispatcherFactory(0)
        val MAIN = DispatcherFactory(1)
        val SCHEDULED = DispatcherFactory(2)
        val CACHED = DispatcherFactory(3)
    }
}
