/*
 * Dispatcher backed by the executors in ExecutorHolder, with a fixed 20000 ms delay for deferred
 * tasks.
 */
package app.scheduling

import app.core.DelayedTask
import app.tasks.TaskRunnable
import app.ui3.DeferredTask
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadPoolDispatcher : Dispatcher {

    /**
     * The cast throws ClassCastException if the holder's value is not a ThreadPoolExecutor.
     */
    override fun execute2(action: () -> Unit) {
        (ExecutorHolder.threadPool.value as ThreadPoolExecutor).execute(
            TaskRunnable(2, action)
        )
    }

    override fun schedule2(deferred: DeferredTask): TaskHandle {
        // Wraps the ScheduledFuture so that the caller's cancel reaches the scheduled task.
        return FutureHandle(
            (ExecutorHolder.scheduledPool.value as ScheduledThreadPoolExecutor).schedule(
                DelayedTask(deferred, 1), 20000, TimeUnit.MILLISECONDS
            )
        )
    }
}
