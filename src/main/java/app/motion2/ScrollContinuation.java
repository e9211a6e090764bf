package app.motion2;

/**
 * Suspension frame for ScrollSteps.settle with a scope slot. n stores the resumed value, sets
 * label's sign bit and re-enters settle with null and itself.
 */
public final class ScrollContinuation extends xd.c_2 {
    public m2.o0_2 scope;
    public Object value;
    public int label;

    public ScrollContinuation(vd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollSteps.settle(null, this);
    }
}
