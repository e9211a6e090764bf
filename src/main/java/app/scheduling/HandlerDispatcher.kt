/*
 * Dispatcher that runs work on the given Android Handler's thread. Actions are posted at once, and
 * deferred tasks are posted with a fixed delay.
 */
package app.scheduling

import android.os.Handler
import app.core.DelayedTask
import app.tasks.TaskRunnable
import app.ui3.DeferredTask
import java.util.concurrent.TimeUnit

class HandlerDispatcher(private val handler: Handler) : Dispatcher {

    override fun execute2(action: () -> Unit) {
        val runnable = TaskRunnable(3, action)
        handler.post(runnable)
    }

    override fun schedule2(deferred: DeferredTask): TaskHandle {
        // Converting milliseconds to milliseconds leaves 20000, so each deferred task waits 20
        // seconds.
        val timeout = TimeUnit.MILLISECONDS.toMillis(20000)
        val task = DelayedTask(deferred, 3)
        handler.postDelayed(
            task, timeout
        )
        // The returned handle takes the posted runnable off the handler's queue.
        return object : TaskHandle { override fun cancel() = handler.removeCallbacks(task) }
    }
}
