package app.motion2;

/**
 * Suspension frame bound to a SettleOwner. n stores the resumed value, sets label's sign bit and
 * resumes by calling settleStep on the stored owner with itself.
 */
public final class SettleContinuation extends xd.c_2 {
    public Object value;
    public int label;
    public final SettleOwner owner;

    public SettleContinuation(SettleOwner settleOwner, xd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = settleOwner;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.settleStep(this);
    }
}
