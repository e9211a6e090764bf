/*
 * Continuation for SelectionController.awaitSelection. resume stores the result, sets the top bit
 * of labelBits, and calls awaitSelection on state with this object; the mutable owner field is
 * separate from state.
 */
package app.selection;

import app.coroutines.impl.Continuation;

public final class SelectionContinuation extends Continuation {
    public SelectionController owner;
    public Object result;
    public int labelBits;
    public final SelectionController state;

    public SelectionContinuation(SelectionController state, Continuation completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.state.awaitSelection(this);
    }
}
