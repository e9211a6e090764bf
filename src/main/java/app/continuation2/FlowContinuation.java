/*
 * Holds the suspended state of LocaleUpdater.applyLocale (label and result); when resumed, it
 * stores the result and calls applyLocale again with itself.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public final LocaleUpdater owner;
    public Object result;

    public FlowContinuation(LocaleUpdater localeUpdater, Continuation continuation) {
        super(continuation);
        this.owner = localeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which leaves the lower bits for the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyLocale(this);
    }
}
