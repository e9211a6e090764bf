/*
 * Adapts a DragState to FloatAnimation: each animate call runs the owner's animation function on
 * the delta and records the sign of the result in the owner's direction flags.
 */
package app.motion2;

public final class ClampedAnimationFloat implements FloatAnimation {
    public final DragState owner;

    public ClampedAnimationFloat(DragState dragState) {
        this.owner = dragState;
    }

    @Override
    public final float animate(float f) {
        // A NaN delta returns 0.0 without calling the function, so both flags keep their earlier
        // values.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        DragState dragState = this.owner;
        float fFloatValue = ((Number) dragState.animationFunction.invoke(Float.valueOf(f))).floatValue();
        // Both flags are rewritten on every call: -3.5 sets only isNegative, and exactly 0 clears
        // both.
        dragState.isPositive.setValue(Boolean.valueOf(fFloatValue > 0.0f));
        dragState.isNegative.setValue(Boolean.valueOf(fFloatValue < 0.0f));
        return fFloatValue;
    }
}
