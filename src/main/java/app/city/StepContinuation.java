package app.city;

import xd.c_2;

public final class StepContinuation extends c_2 {
    public int label;
    public final CityController owner;
    public Object result;

    public StepContinuation(CityController cityController, c_2 continuation) {
        super(continuation);
        this.owner = cityController;
    }

    @Override
    public final Object n(Object obj) {
        // The result is stored before re-entering loadCity, which receives this same object.
        this.result = obj;
        // The sign bit is set on label; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCity(this);
    }
}
