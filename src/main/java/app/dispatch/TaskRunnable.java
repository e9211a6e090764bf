/*
 * A Runnable that passes one RolloutsState to a RolloutsStateSubscriber when run, so the call can
 * go to anything that runs Runnables.
 */
package app.dispatch;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class TaskRunnable implements Runnable {
    public final int variant;
    public final RolloutsStateSubscriber handler;
    public final RolloutsState payload;

    public TaskRunnable(RolloutsStateSubscriber subscriber, RolloutsState rolloutsState, int i) {
        this.variant = i;
        this.handler = subscriber;
        this.payload = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same onRolloutsStateChanged call, so every variant value gives
        // the same result.
        switch (this.variant) {
            case 0:
                this.handler.onRolloutsStateChanged(this.payload);
                return;
            default:
                this.handler.onRolloutsStateChanged(this.payload);
                return;
        }
    }
}
