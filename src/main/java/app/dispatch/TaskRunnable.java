package app.dispatch;

import rollouts.RolloutsState;

import subscribers.StateSubscriber;

public final class TaskRunnable implements Runnable {
    public final int variant;
    public final StateSubscriber handler;
    public final RolloutsState payload;

    public TaskRunnable(StateSubscriber subscriber, RolloutsState rolloutsState, int i) {
        this.variant = i;
        this.handler = subscriber;
        this.payload = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every variant makes the same onStateChanged call with the stored payload. The variant
        // only picks which branch runs.
        switch (this.variant) {
            case 0:
                this.handler.onStateChanged(this.payload);
                return;
            default:
                this.handler.onStateChanged(this.payload);
                return;
        }
    }
}
