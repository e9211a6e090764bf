/*
 * Suspend job that refreshes a RefreshOwner, computes a result from the stored input and publishes
 * that same result to two of the owner's state holders.
 */
package app.motion;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.continuation.ResultContinuation;

import kotlin.jvm.functions.Function1;

public final class RefreshStateJob extends SuspendLambda implements Function1<Object, Object> {
    public final RefreshOwner owner;
    public final Object input;

    public RefreshStateJob(RefreshOwner owner, Object input, ResultContinuation completion) {
        super(1, completion);
        this.owner = owner;
        this.input = input;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each invocation builds a new job bound to the supplied continuation, reusing the same
        // owner and input.
        return new RefreshStateJob(owner, input, (ResultContinuation) obj)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RefreshOwner owner = this.owner;
        RefreshOwner.refresh(owner);
        // compute runs only after refresh has returned, and primaryHolder's flow is written before
        // mirror.
        Object result = RefreshOwner.compute(owner, input);
        owner.primaryHolder.flow.setValue(result);
        owner.mirror.setValue(result);
        return Unit.INSTANCE;
    }
}
