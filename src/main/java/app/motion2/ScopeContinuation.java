package app.motion2;

/**
 * Suspension frame for ScrollSteps.scrollBy with scope, anchor and wasRunning slots. n records the
 * resumed value, sets label's sign bit and re-enters scrollBy with null, false, null and itself.
 */
public final class ScopeContinuation extends xd.c_2 {
    public m2.o0_2 scope;
    public m2.n_2 anchor;
    public boolean wasRunning;
    public Object value;
    public int label;

    public ScopeContinuation(vd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollSteps.scrollBy(null, false, null, this);
    }
}
