package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Companion.Empty, the marker of a slot that holds no remembered value yet. */
public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
