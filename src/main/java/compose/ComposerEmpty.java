package compose;

/** Composer.Empty, the value of a slot that holds nothing yet. */
public final class ComposerEmpty {
    public static final Object EMPTY = runtime.ComposerSentinels.EMPTY;

    private ComposerEmpty() {
    }
}
