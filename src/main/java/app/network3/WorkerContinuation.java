/*
 * Continuation passed to NotificationHelperKtKt.ensureChannels. It has public fields for a
 * context, a DataStore and two flags that this class never assigns. invokeSuspend records the
 * result, sets the top bit of labelBits, and calls ensureChannels again with null placeholders and
 * this object.
 */
package app.network3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.DataStore;

public final class WorkerContinuation extends ContinuationImpl {
    public Context context;
    public DataStore dataStore;
    public boolean isCancelled;
    public boolean isDone;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return NotificationHelperKtKt.ensureChannels(null, null, this);
    }

    public WorkerContinuation(Continuation completion) {
        super(completion);
    }
}
