package app.motion2;

/**
 * Suspension frame for LayoutLoader.load: n saves the resumed value, sets label's sign bit and
 * re-enters load with null arguments and itself.
 */
public final class DragContinuation extends xd.c_2 {
    public Object value;
    public int label;

    public DragContinuation(vd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return LayoutLoader.load(null, null, this);
    }
}
