/*
 * Replays ScreenComposablesKt.ShimmerPlaceholder with a stored modifier, minValue, maxValue and
 * RoundedCornerShape each time it is invoked with a Composer.
 */
package app.ui2;

public final class FloatRangeContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float minValue;
    public final float maxValue;
    public final androidx.compose.foundation.shape.RoundedCornerShape state;

    public FloatRangeContent(androidx.compose.ui.Modifier modifier, float minValue, float maxValue, androidx.compose.foundation.shape.RoundedCornerShape state, int padding) {
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The caller's changed value is unboxed and dropped, so the mask always comes from the
        // fixed 7, whatever flags arrive.
        int mask = e1.j.G(7);
        ScreenComposablesKt.ShimmerPlaceholder(modifier, minValue, maxValue, state, c, mask);
        return kotlin.Unit.INSTANCE;
    }
}
