/*
 * A continuation for SwipeState.animateSwipe. On resume it stores the result, sets the sign bit of
 * label, and calls animateSwipe again with null arguments and itself.
 */
package app.layout2;

import coroutines.Continuation;

public final class ContinuationState extends Continuation {
    public int label;
    public final SwipeState layout;
    public Object result;

    public ContinuationState(SwipeState swipeState, Continuation continuation) {
        super(continuation);
        this.layout = swipeState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.layout.animateSwipe(null, null, this);
    }
}
