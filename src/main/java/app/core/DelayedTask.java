/*
 * Adapts a DeferredTask to Runnable, with the mode fixed at construction choosing between running
 * it on the calling thread and submitting it to a background executor.
 */
package app.core;

import app.scheduling.BackgroundExecutors;
import app.ui3.DeferredTask;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs a deferred task directly or, in mode 1, hands it to the background thread pool.
 */
public final class DelayedTask implements Runnable {
    public final int mode;
    public final DeferredTask action;

    public DelayedTask(DeferredTask action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                DeferredTask task = this.action;
                ((ThreadPoolExecutor) BackgroundExecutors.threadPool.getValue()).execute(new DelayedTask(task, 2));
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
