package app;

public final class RetryContinuation extends xd.c_2 {
    public Object result;
    public int label;
    public final CategoryListModel outer;

    public RetryContinuation(CategoryListModel outer, vd.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of label, then re-enters outer.h with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.h(null, this);
    }
}
