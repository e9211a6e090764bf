package app.motion;

import app.checks.Checks;
import app.checks.UnitValue;

import app.continuation.BaseContinuation;
import app.continuation.ResultContinuation;

import app.functions.ComposableContent;

public final class PositiveValueCheck extends BaseContinuation implements ComposableContent {
    public float value;

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        // Every call creates a new instance through create, so the receiver's own value never
        // takes part in the check.
        return ((PositiveValueCheck) create(((Number) obj).floatValue(), (ResultContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public PositiveValueCheck(int i, ResultContinuation resultContinuation) {
        super(i, resultContinuation);
    }

    @Override
    public final ResultContinuation create(Object obj, ResultContinuation resultContinuation) {
        PositiveValueCheck positiveValueCheck = new PositiveValueCheck(2, resultContinuation);
        positiveValueCheck.value = ((Number) obj).floatValue();
        return positiveValueCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.check(obj);
        // The test is strictly greater than zero, so 0, −0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
