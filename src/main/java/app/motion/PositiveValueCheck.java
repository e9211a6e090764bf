/*
 * Suspend predicate that completes with whether a number is strictly greater than zero. invoke
 * goes through create, which copies the float into a new instance, and then runs its body.
 */
package app.motion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveValueCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveValueCheck) create(((Number) obj).floatValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public PositiveValueCheck(int i, Continuation resultContinuation) {
        super(i, resultContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation resultContinuation) {
        // Arity 2 matches the Function2 shape. Each call gets its own instance, so value is never
        // shared between calls.
        PositiveValueCheck positiveValueCheck = new PositiveValueCheck(2, resultContinuation);
        positiveValueCheck.value = ((Number) obj).floatValue();
        return positiveValueCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Zero, negative values and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
