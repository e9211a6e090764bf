/*
 * FloatAnimation with two behaviours selected by variant; owner and context are cast to different
 * types in each branch. Variant 0 maps a delta through a HorizontalLayoutNode's interpolator,
 * pushes the interpolated value into a TargetOffsetHolder, and returns that value minus the
 * reading from the interpolator's holder. Other variants pass the delta through a FlingContext and
 * a FlingDecay.
 */
package app.motion2;

public final class FlingAnimationFloat implements FloatAnimation {
    // 0 follows a layout node's interpolator, any other value runs a fling step.
    public final int variant;
    public final Object owner;
    public final Object context;

    public FlingAnimationFloat(int variant, Object owner, Object context) {
        this.variant = variant;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final float animate(float f) {
        switch (this.variant) {
            case 0: {
                // The casts succeed only when the constructor arguments match the variant;
                // mismatched types throw ClassCastException.
                HorizontalLayoutNode horizontalLayoutNode = (HorizontalLayoutNode) this.owner;
                float interpolate = horizontalLayoutNode.interpolator.interpolate(f);
                float value = interpolate - ((e1.f1_2) horizontalLayoutNode.interpolator.holder).h();
                // The offset is updated before returning, so the holder gets the full interpolated
                // value while the caller receives only the difference.
                TargetOffsetHolder.updateOffset((TargetOffsetHolder) this.context, interpolate);
                return value;
            }
            default: {
                FlingContext flingContext = (FlingContext) this.owner;
                // A nonzero delta while isRunning reports false aborts with u.e1_2. A zero delta
                // passes even after the fling has stopped.
                if (Math.abs(f) != 0.0f && !((Boolean) flingContext.isRunning.invoke()).booleanValue()) {
                    throw new u.e1_2("The fling animation was cancelled", 2);
                }
                // The steps apply from the inside out: clampDelta, toNormalized, FlingDecay.decay
                // with 2, fromValue, then toValue.
                return flingContext.toValue(flingContext.fromValue(((FlingDecay) this.context).decay(2, flingContext.toNormalized(flingContext.clampDelta(f)))));
            }
        }
    }
}
