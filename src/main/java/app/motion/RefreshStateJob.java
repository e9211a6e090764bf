package app.motion;

import app.checks.Checks;
import app.checks.UnitValue;

import app.continuation.BaseContinuation;
import app.continuation.ResultContinuation;

import app.functions.SingleArgFunction;

/**
 * A single-step suspend body that refreshes the owner, then publishes the computed result.
 */
public final class RefreshStateJob extends BaseContinuation implements SingleArgFunction {
    public final RefreshOwner owner;
    public final Object input;

    public RefreshStateJob(RefreshOwner owner, Object input, ResultContinuation completion) {
        super(1, completion);
        this.owner = owner;
        this.input = input;
    }

    @Override // app.functions.SingleArgFunction
    public final Object invoke(Object obj) {
        // Each call builds a fresh job bound to the given continuation and runs it at once.
        return new RefreshStateJob(owner, input, (ResultContinuation) obj)
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.continuation.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        Checks.check(obj);
        RefreshOwner owner = this.owner;
        RefreshOwner.refresh(owner);
        Object result = RefreshOwner.compute(owner, input);
        // Both holders receive the same result, primary first.
        owner.primaryHolder.flow.setValue(result);
        owner.mirror.setValue(result);
        return UnitValue.INSTANCE;
    }
}
