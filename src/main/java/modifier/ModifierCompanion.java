package modifier;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
