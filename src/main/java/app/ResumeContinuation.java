/*
 * Continuation frame for a suspending call into CategoryListModel.h. When resumed, it stores the
 * result, sets the sign bit of label and re-enters h on outer, passing null and itself.
 */
package app;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CategoryListModel outer;

    public ResumeContinuation(CategoryListModel outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit, the Kotlin state-machine flag that h reads to recognize that it is
        // being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.h(null, this);
    }
}
