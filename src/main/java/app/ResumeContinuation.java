package app;

public final class ResumeContinuation extends xd.c_2 {
    public Object result;
    public int label;
    public final CategoryListModel outer;

    public ResumeContinuation(CategoryListModel outer, vd.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The top bit of label is set before outer.h is re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.h(null, this);
    }
}
