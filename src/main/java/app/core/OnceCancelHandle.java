/*
 * Cancels a scheduled future at most once and never interrupts it if it is already running.
 */
package app.core;

import app.scheduling.CancelHandle;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceCancelHandle implements CancelHandle {
    public final AtomicBoolean cancelled;
    public final ScheduledFuture future;

    public OnceCancelHandle(ScheduledFuture future) {
        this.future = future;
        this.cancelled = new AtomicBoolean();
    }

    @Override
    public final void cancel() {
        // compareAndSet lets only the first of repeated or concurrent cancel calls reach the
        // future; later calls do nothing.
        if (this.cancelled.compareAndSet(false, true)) {
            this.future.cancel(false);
        }
    }
}
