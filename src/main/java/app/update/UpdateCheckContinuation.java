/*
 * Carries the resume state for AvailabilityCollector.collectAvailability: the step label, the
 * delivered result and two saved values. n stores the result, sets the label's sign bit and
 * re-enters collectAvailability with itself.
 */
package app.update;

import vd.c_2;

public final class UpdateCheckContinuation extends xd.c_2 {
    public int label;
    public final AvailabilityCollector owner;
    public Object result;
    public Boolean cachedValue;
    public boolean flag;

    public UpdateCheckContinuation(AvailabilityCollector availabilityCollector, c_2 continuation) {
        super(continuation);
        this.owner = availabilityCollector;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAvailability(null, this);
    }
}
