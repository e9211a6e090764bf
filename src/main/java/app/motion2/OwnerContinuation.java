package app.motion2;

/**
 * Suspension frame for ScreenViewModel.resolve with a DragEvent result slot. n stores the resumed
 * value, sets label's sign bit and calls resolve with the owner, null and itself, returning that
 * call's result.
 */
public final class OwnerContinuation extends xd.c_2 {
    public DragEvent result;
    public Object value;
    public int label;
    public final ScreenViewModel owner;

    public OwnerContinuation(ScreenViewModel screenViewModel, xd.c_2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = screenViewModel;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ScreenViewModel.resolve(this.owner, null, this);
    }
}
