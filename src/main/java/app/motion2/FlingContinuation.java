package app.motion2;

/**
 * Suspension frame for SettleOwner.flingStep: n keeps the resumed value, sets label's sign bit and
 * resumes by calling flingStep on the stored owner with itself.
 */
public final class FlingContinuation extends xd.c_2 {
    public Object value;
    public int label;
    public final SettleOwner owner;

    public FlingContinuation(SettleOwner settleOwner, xd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = settleOwner;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flingStep(this);
    }
}
