package app.motion2;

/**
 * Suspension frame for ScrollSteps.fling with scope and anchor slots. n saves the resumed value,
 * sets label's sign bit and re-enters fling with null arguments and itself.
 */
public final class ScrollFlingContinuation extends xd.c_2 {
    public m2.o0_2 scope;
    public m2.n_2 anchor;
    public Object value;
    public int label;

    public ScrollFlingContinuation(vd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollSteps.fling(null, null, this);
    }
}
