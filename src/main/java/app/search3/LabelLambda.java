/*
 * Replays one of two composables from stored arguments when the Compose runtime invokes it with a
 * Composer and changed flags. kind 0 calls ComponentsKt.TextChip with a Function2 icon, and any
 * other kind calls ComponentsKt.AppSnackbar with an Integer icon; all other arguments are the same
 * in both. first, with bit 0 set, becomes the changed argument and second the defaults argument,
 * while changedArg's value is not used.
 */
package app.search3;

public final class LabelLambda implements kotlin.jvm.functions.Function2 {

    // 0 renders the chip, otherwise the snackbar
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * Must be a kotlin.jvm.functions.Function2 for kind 0 and an Integer otherwise. The wrong type throws
     * ClassCastException in invoke.
     */
    public final Object icon;
    public final androidx.compose.ui.Alignment tint;
    public final androidx.compose.ui.layout.ContentScale style;
    public final int first;
    public final int second;

    /**
     * kind comes last; nothing checks here that icon matches it, so a mismatch surfaces only when
     * invoke runs.
     */
    public LabelLambda(androidx.compose.ui.Modifier modifier, String title, String subtitle, Object icon, androidx.compose.ui.Alignment tint, androidx.compose.ui.layout.ContentScale style, int first, int second, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.style = style;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function2 iconContent = (kotlin.jvm.functions.Function2) icon;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // first 8 becomes 9 here; an already odd first is passed unchanged.
                int updatedChanged = e1.j.G(first | 0x1);
                int defaultsArg = second;
                Object targetProp = modifier;
                String stringArg = title;
                // subtitle passes through an Object local and is cast back to String, which cannot
                // fail since the field is a String.
                Object info = subtitle;
                kotlin.jvm.functions.Function2 icon = iconContent;
                androidx.compose.ui.Alignment tintArg = tint;
                androidx.compose.runtime.Composer composer = composerImpl;
                androidx.compose.ui.layout.ContentScale chipStyle = style;
                ComponentsKt.TextChip((androidx.compose.ui.Modifier) targetProp, stringArg, (String) info, icon, tintArg, chipStyle, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer iconValue = (Integer) icon;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(first | 0x1);
                int defaultsArg = second;
                Object targetProp = modifier;
                String stringArg = title;
                Object info = subtitle;
                Integer iconRes = iconValue;
                androidx.compose.ui.Alignment tintArg = tint;
                androidx.compose.runtime.Composer composer = composerImpl;
                androidx.compose.ui.layout.ContentScale chipStyle = style;
                // Same argument order as TextChip, with the Integer icon in the fourth position.
                ComponentsKt.AppSnackbar((androidx.compose.ui.Modifier) targetProp, stringArg, (String) info, iconRes, tintArg, chipStyle, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
