/*
 * Replays a ComponentsKt.ColoredLabel call when the Compose runtime invokes it: the stored
 * modifier, ImageVector, two longs and boolean are passed in field order, with first, bit 0 set,
 * as the changed argument and second as the defaults argument.
 */
package app.search3;

public final class ProgressLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector typeface;
    public final long start;
    public final long end;
    public final boolean bold;
    public final int first;
    public final int second;

    public ProgressLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector typeface, long start, long end, boolean bold, int first, int second) {
        this.modifier = modifier;
        this.typeface = typeface;
        this.start = start;
        this.end = end;
        this.bold = bold;
        this.first = first;
        this.second = second;
    }

    /**
     * changedArg is cast to Integer and unboxed but its value is unused; a non-Integer argument
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example first 0 gives 1 and first 3 stays 3.
        int updatedChanged = e1.j.G(first | 0x1);
        int defaultsArg = second;
        Object targetProp = modifier;
        androidx.compose.ui.graphics.vector.ImageVector fontArg = typeface;
        long colorArg = start;
        long dimension = end;
        boolean flag = bold;
        androidx.compose.runtime.Composer composer = composerImpl;
        ComponentsKt.ColoredLabel((androidx.compose.ui.Modifier) targetProp, fontArg, colorArg, dimension, flag, composer, updatedChanged, defaultsArg);
        return kotlin.Unit.INSTANCE;
    }
}
