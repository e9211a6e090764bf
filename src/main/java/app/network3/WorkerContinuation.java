package app.network3;

import android.content.Context;

import app.coroutines.CoroutineCompletion;
import app.coroutines.impl.Continuation;
import app.flow.transform.DataStore;

/**
 * Continuation for ensureChannels. The fields keep its locals across suspension.
 */
public final class WorkerContinuation extends Continuation {
    public Context context;
    public DataStore dataStore;
    public boolean isCancelled;
    public boolean isDone;
    public Object result;
    public int labelBits;

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // The sign bit tells the callee it is being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return NotificationHelperKt.ensureChannels(null, null, this);
    }

    public WorkerContinuation(CoroutineCompletion completion) {
        super(completion);
    }
}
