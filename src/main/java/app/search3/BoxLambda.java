/*
 * Captures every argument of ComponentsKt.ErrorState and replays it when the Compose runtime calls
 * invoke with a Composer and a changed-flags Integer. The changedArg value is unboxed but ignored;
 * first, with bit 0 set, becomes the changed argument and second the defaults argument.
 */
package app.search3;

import app.AppError;

public final class BoxLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final AppError colors;
    public final boolean enabled;
    public final boolean visible;
    public final long start;
    public final long end;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int first;
    public final int second;

    /**
     * Order matters: the two longs start and end are passed on as ErrorState's fifth and sixth
     * arguments, and onClick follows them.
     */
    public BoxLambda(androidx.compose.ui.Modifier modifier, AppError colors, boolean enabled, boolean visible, long start, long end, kotlin.jvm.functions.Function0 onClick, int first, int second) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.visible = visible;
        this.start = start;
        this.end = end;
        this.onClick = onClick;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // first | 0x1, so first 0 yields 1 and first 6 yields 7.
        int updatedChanged = e1.j.G(first | 0x1);
        int defaultsArg = second;
        Object targetProp = modifier;
        AppError errorArg = colors;
        boolean enabledArg = enabled;
        boolean visibleArg = visible;
        long tintArg = start;
        long borderArg = end;
        kotlin.jvm.functions.Function0 action = onClick;
        androidx.compose.runtime.Composer composer = composerImpl;
        ComponentsKt.ErrorState((androidx.compose.ui.Modifier) targetProp, errorArg, enabledArg, visibleArg, tintArg, borderArg, action, composer, updatedChanged, defaultsArg);
        return kotlin.Unit.INSTANCE;
    }
}
