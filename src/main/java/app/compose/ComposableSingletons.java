package app.compose;

/**
 * ComposableSingletons — Holds memoized composable lambda instances.
 *
 * <p>Its two lambdas (over ContentSlot and SheetContent) are in ComposableSingletonsKinds.java.
 */
public abstract class ComposableSingletons {
    /**
     * Coerces the offset against the range from start to end; the flag selects
     * whether the distance to the end or the start is compared.
     */
    public static final int coerceOffset(int i, int start, int end, boolean reverse) {
        // An empty or inverted range gives 0 when reverse is set, and otherwise end minus start,
        // which is zero or negative.
        if (start >= end) {
            return reverse ? 0 : end - start;
        }
        // With start 2 and end 10, forward i=5 gives 3, reverse i=5 gives 5, and reverse i=9 gives
        // 7.
        if (reverse ? end - start > i : start <= i) {
            return reverse ? i : i - start;
        }
        if (reverse ? start > i : end - start <= i) {
            return reverse ? end - start : 0;
        }
        return reverse ? i - start : i;
    }
}
