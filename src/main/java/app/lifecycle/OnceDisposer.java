/*
 * A Cancellable that releases a pending EventBuffer at most once and removes that buffer from the
 * ConfigHolder's set of active buffers.
 */
package app.lifecycle;

import app.config.ConfigHolder;
import app.scheduling.Cancellable;

import buffer.EventBuffer;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceDisposer implements Cancellable {

    public final ConfigHolder owner;

    public final AtomicBoolean disposed = new AtomicBoolean();

    /**
     * Holds the buffer still to release, or null when there is none, in which case cancel only
     * marks itself disposed.
     */
    public final AtomicReference pending = new AtomicReference<>(null);

    public OnceDisposer(ConfigHolder configHolder) {
        this.owner = configHolder;
    }

    // Releases the pending buffer only on the first call.
    @Override
    public final void cancel() {
        if (this.disposed.compareAndSet(false, true)) {
            // getAndSet takes and clears the reference in one atomic step, so no later reader of
            // pending can obtain the same buffer.
            EventBuffer bufferObserver = (EventBuffer) this.pending.getAndSet(null);
            if (bufferObserver != null) {
                bufferObserver.release();
                ((CopyOnWriteArraySet) this.owner.activeBuffers).remove(bufferObserver);
            }
        }
    }
}
