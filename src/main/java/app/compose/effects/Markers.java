package app.compose.effects;

/** Composer.Empty: what rememberedValue returns for a slot that holds nothing yet. */
public final class Markers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Markers() {
    }
}
