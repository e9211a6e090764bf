package app.favorite;

import app.ui2.SheetContent;

import lambdas.ComposeLambda;

/**
 * The two memoized composable lambdas of app.favorite.TopBarScaffold, moved whole out of it:
 * {@code slideInSpec} wraps {@link SheetContent} kind 20, {@code slideOutSpec} its kind 21 (each a
 * 5 dp spacer in an animated-visibility scope); nothing reads either field.
 */
public abstract class TopBarScaffoldKinds {
    public static final ComposeLambda slideInSpec;
    public static final ComposeLambda slideOutSpec;

    static {
        // Both specs are built once at class load and shared by every call.
        SheetContent settingsModule = new SheetContent(20);
        slideInSpec = new ComposeLambda(1799991999, false, settingsModule);

        SheetContent settingsModule2 = new SheetContent(21);
        slideOutSpec = new ComposeLambda(141657270, false, settingsModule2);
    }
}
