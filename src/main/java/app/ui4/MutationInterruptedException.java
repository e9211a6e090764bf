package app.ui4;

/**
 * Passed to a displaced job when a newer mutation replaces it.
 */
public final class MutationInterruptedException extends m1.k_2 {
    public MutationInterruptedException(final String str, final int i) {
        super(str, i);
    }
}
