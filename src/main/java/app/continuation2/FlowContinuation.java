package app.continuation2;

import coroutines.Continuation;

public final class FlowContinuation extends Continuation {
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
        // Sets the sign bit and keeps the low bits of label, then re-enters applyLocale with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyLocale(this);
    }
}
