/*
 * Replays a ComponentsKt.ClickableSurface call when the Compose runtime invokes it, passing the
 * stored modifier, RoundedCornerShape, long, clipped flag, click handler and ComposableLambda
 * content. It stores no changed or defaults values and passes a fixed constant as the changed
 * argument.
 */
package app.search3;

public final class SurfaceLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final long duration;
    public final boolean clipped;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda colors;

    /**
     * The trailing dummy int is accepted but not stored.
     */
    public SurfaceLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, long duration, boolean clipped, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda colors, int dummy) {
        this.modifier = modifier;
        this.shape = shape;
        this.duration = duration;
        this.clipped = clipped;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed value, passed identically on each call regardless of changedArg, which is unboxed
        // only as an Integer cast.
        int updatedChanged = e1.j.G(0x30007);
        Object extra = modifier;
        Object color = shape;
        long elevationArg = duration;
        boolean clippedArg = clipped;
        kotlin.jvm.functions.Function0 action = onClick;
        androidx.compose.runtime.internal.ComposableLambda content = colors;
        androidx.compose.runtime.Composer composer = composerImpl;
        // No defaults argument follows the changed flags here.
        ComponentsKt.ClickableSurface((androidx.compose.ui.Modifier) extra, (androidx.compose.foundation.shape.RoundedCornerShape) color, elevationArg, clippedArg, action, content, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
