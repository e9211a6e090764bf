/*
 * Suspension frame for FlingAnimation.fling. invokeSuspend stores the resumed value in result and
 * sets label's sign bit so fling can tell a resumption from a fresh call. It then re-enters fling
 * with 0L and null arguments.
 */
package app.ui4;

import xd.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public final FlingAnimation owner;
    public long startValue;
    public Object result;
    public int label;

    public FlingContinuation(FlingAnimation flingAnimation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flingAnimation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(0L, null, this);
    }
}
