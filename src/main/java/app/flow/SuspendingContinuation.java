package app.flow;

import coil3.compose.AsyncImagePreviewHandler;
import coil3.request.ImageRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public ImageRequest job;
    public int labelState;
    public final AsyncImagePreviewHandler owner;
    public Object result;

    public SuspendingContinuation(AsyncImagePreviewHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelState, then re-enters handle with only this continuation
        // non-null.
        this.labelState |= 0x80000000;
        return this.owner.handle(null, null, this);
    }
}
