package app.motion2;

/**
 * Suspension frame with a state slot. n stores the resumed value in value2, sets label's sign bit
 * and re-enters owner.h with null and itself, returning its result.
 */
public final class TargetContinuation extends xd.c_2 {
    public Object state;
    public Object value2;
    public int label;
    public final u0.n_2 owner;

    public TargetContinuation(u0.n_2 navigationNode, vd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = navigationNode;
    }

    @Override
    public final Object n(Object obj) {
        this.value2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }
}
