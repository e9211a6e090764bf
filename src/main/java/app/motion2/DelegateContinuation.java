package app.motion2;

/**
 * Suspension frame whose n method stores the resumed value, marks label and then re-enters
 * delegate.i(null, null, this), returning whatever that call gives back.
 */
public final class DelegateContinuation extends xd.c_2 {
    public Object value;
    public int label;
    public final d6.a delegate;

    public DelegateContinuation(d6.a flowStep, xd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
        this.delegate = flowStep;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        // Integer.MIN_VALUE has only the sign bit set, so the OR keeps label's low bits: 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        d6.a flowStep = this.delegate;
        return flowStep.i(null, null, this);
    }
}
