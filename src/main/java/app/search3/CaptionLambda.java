/*
 * Stores the arguments of ComponentsKt.TintedIcon and replays them on invoke: the modifier, an int
 * kind, a text and a long, then first with bit 0 set as the changed argument and second as the
 * defaults argument.
 */
package app.search3;

public final class CaptionLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final int kind;
    public final String text;
    public final long size;
    public final int first;
    public final int second;

    public CaptionLambda(androidx.compose.ui.Modifier modifier, int kind, String text, long size, int first, int second) {
        this.modifier = modifier;
        this.kind = kind;
        this.text = text;
        this.size = size;
        this.first = first;
        this.second = second;
    }

    /**
     * changedArg must be an Integer or the unboxing cast throws ClassCastException; its value is
     * not used.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = e1.j.G(first | 0x1);
        int defaultsArg = second;
        Object targetProp = modifier;
        int kindArg = kind;
        String textArg = text;
        long lineHeight = size;
        androidx.compose.runtime.Composer composer = composerImpl;
        int changed = updatedChanged;
        ComponentsKt.TintedIcon((androidx.compose.ui.Modifier) targetProp, kindArg, textArg, lineHeight, composer, changed, defaultsArg);
        return kotlin.Unit.INSTANCE;
    }
}
