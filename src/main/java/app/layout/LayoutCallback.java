/*
 * Composable function object that re-enters OnboardingContent with the modifier, spacing, label,
 * list and selection callback captured at construction.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/** Calls {@link OnboardingScreensKt#OnboardingContent} with the captured arguments. */
public final class LayoutCallback implements Function2 {
    public final Modifier modifier;
    public final float spacing;
    public final String label;
    public final ImmutableList state;
    public final Function1 onItemSelected;

    public LayoutCallback(
            Modifier modifier,
            float spacing,
            String label,
            ImmutableList state,
            Function1 onItemSelected,
            int dummy) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.label = label;
        this.state = state;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The flags come from the constant 49 via updateChangedFlags rather than from invoke's
        // changed argument, so every call passes OnboardingContent the same value.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(49);
        OnboardingScreensKt.OnboardingContent(modifier, spacing, label, state, onItemSelected, $composer, $dirty);
        return Unit.INSTANCE;
  }
}
