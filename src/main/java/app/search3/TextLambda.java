/*
 * Replays a ComponentsKt.LabeledIcon call when the Compose runtime invokes it with a Composer and
 * changed flags. The stored modifier, count, text, Alignment, ContentScale and float go through in
 * that order, with start, bit 0 set, as the changed argument and end as the defaults argument.
 */
package app.search3;

public final class TextLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final int count;
    public final String text;
    public final androidx.compose.ui.Alignment color;
    public final androidx.compose.ui.layout.ContentScale font;
    public final float size;
    public final int start;
    public final int end;

    public TextLambda(androidx.compose.ui.Modifier modifier, int count, String text, androidx.compose.ui.Alignment color, androidx.compose.ui.layout.ContentScale font, float size, int start, int end) {
        this.modifier = modifier;
        this.count = count;
        this.text = text;
        this.color = color;
        this.font = font;
        this.size = size;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // start 2 becomes 3 and an odd start is unchanged; changedArg's value is not used.
        int updatedChanged = e1.j.G(start | 0x1);
        int defaultsArg = end;
        Object targetProp = modifier;
        int countArg = count;
        String textArg = text;
        // this.color is needed because the local of the same name shadows the field.
        androidx.compose.ui.Alignment color = this.color;
        androidx.compose.runtime.Composer composer = composerImpl;
        androidx.compose.ui.layout.ContentScale fontSpec = font;
        float sizeArg = size;
        ComponentsKt.LabeledIcon((androidx.compose.ui.Modifier) targetProp, countArg, textArg, color, fontSpec, sizeArg, composer, updatedChanged, defaultsArg);
        return kotlin.Unit.INSTANCE;
    }
}
