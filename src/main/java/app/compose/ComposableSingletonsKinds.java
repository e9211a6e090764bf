package app.compose;

import app.ui2.SheetContentKinds;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The two memoized composable lambdas of the R8-merged ComposableSingletons, moved whole out of
 * ComposableSingletons.java: {@code lambdaOne} wraps {@link ContentSlot}, {@code lambdaTwo} wraps
 * {@link SheetContentKinds} kind 26.
 */
public abstract class ComposableSingletonsKinds {
    public static final ComposableLambdaImpl lambdaOne;
    public static final ComposableLambdaImpl lambdaTwo;

    static {
        ContentSlot contentSlot = new ContentSlot();
        lambdaOne = new ComposableLambdaImpl(-1571120048, false, contentSlot);

        SheetContentKinds sheetContent = new SheetContentKinds(26);
        lambdaTwo = new ComposableLambdaImpl(-1455401925, false, sheetContent);
    }

}
