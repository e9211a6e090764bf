/*
 * Provides the platform scroll friction, plus a composable helper that builds a spline-based decay
 * spec from the current density and caches it in the composer's slot table.
 */
package app.scroll;

import android.view.ViewConfiguration;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class FlingDefaults {

    /**
     * Read once from ViewConfiguration when the class initialises, not on each call.
     */
    public static final float defaultFriction = ViewConfiguration.getScrollFriction();

    // Remembers the decay spec, recreating it when the density changes.
    public static final DecayAnimationSpec rememberFlingBehavior(Composer composer) {
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // changed is called on every pass, before the slot is read, which keeps the composer's
        // slot order the same from one composition to the next.
        boolean changed = composer.changed(density.getDensity());
        Object remembered = composer.rememberedValue();
        // Also builds the spec when the slot still holds the Composer.Empty marker.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            SplineBasedFloatDecayAnimationSpec spline = new SplineBasedFloatDecayAnimationSpec(density);
            remembered = DecayAnimationSpecKt.generateDecayAnimationSpec(spline);
            composer.updateRememberedValue(remembered);
        }
        return (DecayAnimationSpec) remembered;
    }
}
