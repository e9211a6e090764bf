package s1;

import androidx.compose.ui.Modifier;

/** Modifier.Companion: b is the empty modifier that chains start from. */
public final class m_2 {
    public static final Modifier.Companion b = Modifier.Companion;

    private m_2() {
    }
}
