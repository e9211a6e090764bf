/*
 * Keeps the step label and delivered result for CityController.hasSavedCity. On resumption it sets
 * the label's sign bit and calls hasSavedCity again with this object.
 */
package app.city;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public final CityController owner;
    public Object result;

    public StepContinuation(CityController cityController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasSavedCity(this);
    }
}
