/*
 * Continuation frame for a suspending call into CategoryListModel.h. On resumption it stores the
 * result, flags label with its sign bit and calls h again on outer with null and itself.
 */
package app;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CategoryListModel outer;

    public RetryContinuation(CategoryListModel outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells h that this frame was resumed, per the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.outer.h(null, this);
    }
}
