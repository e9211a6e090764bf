package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** The modifier of an emitted layout node, materialized in the composer (ComposedModifierKt.materializeModifier). */
public final class ModifierComposer {
    private ModifierComposer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
