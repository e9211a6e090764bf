package app.ui2;

/**
 * Replays ShimmerPlaceholder. minValue and maxValue pass through in that order, with no check that
 * min is at most max.
 */
public final class FloatRangeContent implements ge.e_2 {
    public final s1.p_2 modifier;
    public final float minValue;
    public final float maxValue;
    public final h0.d_2 state;

    public FloatRangeContent(s1.p_2 modifier, float minValue, float maxValue, h0.d_2 state, int padding) {
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.t_2 c = (e1.t_2) composer;
        ((Integer) changed).intValue();
        int mask = e1.j.G(7);
        ScreenComposablesKt.ShimmerPlaceholder(modifier, minValue, maxValue, state, c, mask);
        return rd.a0_2.a;
    }
}
