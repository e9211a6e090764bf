/*
 * Stores the resume state for CityController.saveCity as it suspends and resumes: the step label,
 * the last delivered result and a City slot. Resumption is routed back into saveCity with this
 * object.
 */
package app.city;

import nh.City;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public City cityData;
    public int label;
    public final CityController owner;
    public Object result;

    public ResultContinuation(CityController cityController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveCity(null, this);
    }
}
