/*
 * Replays one of three button composables from stored arguments when the Compose runtime invokes
 * it with a Composer and changed flags. kind 0 calls FilledIconButton, kind 1 TextButton, and any
 * other kind PrimaryButton, each with the same arguments in the same order. padding, with bit 0
 * set, supplies the changed flags and elevation the defaults, while changedArg's value is unused.
 */
package app.search3;

public final class StyledLambda implements kotlin.jvm.functions.Function2 {

    // selects which button composable invoke() renders
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape value;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    public final int padding;
    public final int elevation;

    /**
     * General constructor: the caller chooses kind, passed last.
     */
    public StyledLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape value, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda colors, int padding, int elevation, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.padding = padding;
        this.elevation = elevation;
    }

    /**
     * Shorter constructor with enabled before value; it fixes kind at 2, which reaches the default
     * branch and so always renders PrimaryButton.
     */
    public StyledLambda(androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape value, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda colors, int padding, int elevation) {
        this.kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.colors = colors;
        this.padding = padding;
        this.elevation = elevation;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // padding 4 becomes 5 here, while an odd padding passes unchanged.
                int updatedChanged = e1.j.G(padding | 0x1);
                int defaultsArg = elevation;
                kotlin.jvm.functions.Function0 targetProp = onClick;
                androidx.compose.runtime.Composer composer = composerImpl;
                androidx.compose.runtime.internal.ComposableLambda content = colors;
                androidx.compose.ui.Modifier extra = modifier;
                androidx.compose.ui.graphics.Shape colorSpec = value;
                boolean isEnabled = enabled;
                // The target takes the flags and Composer first, then onClick, the
                // ComposableLambda stored in colors, the modifier, the Shape stored in value, and
                // enabled.
                ComponentsKt.FilledIconButton(updatedChanged, defaultsArg, composer, targetProp, content, extra, colorSpec, isEnabled);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(padding | 0x1);
                int defaultsArg = elevation;
                kotlin.jvm.functions.Function0 targetProp = onClick;
                androidx.compose.runtime.Composer composer = composerImpl;
                androidx.compose.runtime.internal.ComposableLambda content = colors;
                androidx.compose.ui.Modifier extra = modifier;
                androidx.compose.ui.graphics.Shape colorSpec = value;
                boolean isEnabled = enabled;
                ComponentsKt.TextButton(updatedChanged, defaultsArg, composer, targetProp, content, extra, colorSpec, isEnabled);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, not only the 2 set by the second constructor.
            default: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(padding | 0x1);
                int defaultsArg = elevation;
                kotlin.jvm.functions.Function0 targetProp = onClick;
                boolean isEnabled = enabled;
                androidx.compose.runtime.Composer composer = composerImpl;
                androidx.compose.runtime.internal.ComposableLambda content = colors;
                androidx.compose.ui.Modifier extra = modifier;
                androidx.compose.ui.graphics.Shape colorSpec = value;
                ComponentsKt.PrimaryButton(updatedChanged, defaultsArg, composer, targetProp, content, extra, colorSpec, isEnabled);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
