/*
 * Continuation for SelectionManager.applySelection, with public fields for text, state, a lock
 * handle and a timestamp. resume stores the result, sets the top bit of labelBits, and calls
 * applySelection with owner, placeholder arguments and this object.
 */
package app.selection;

import app.coroutines.impl.Continuation;
import app.sync.LockHandle;

public final class SelectionTextContinuation extends Continuation {
    public CharSequence text;
    public Object state;
    public LockHandle lock;
    public long timestamp;
    public Object result;
    public int labelBits;
    public final SelectionManager owner;

    public SelectionTextContinuation(SelectionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return SelectionManager.applySelection(this.owner, null, 0L, null, this);
    }
}
