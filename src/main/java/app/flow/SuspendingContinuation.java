package app.flow;

public final class SuspendingContinuation extends xd.c_2 {
    public n7.g_2 job;
    public int labelState;
    public final Resolver owner;
    public Object result;

    public SuspendingContinuation(Resolver owner, xd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the sign bit of labelState, then re-enters resolve with only this continuation
        // non-null.
        this.labelState |= 0x80000000;
        return this.owner.resolve(null, null, this);
    }
}
