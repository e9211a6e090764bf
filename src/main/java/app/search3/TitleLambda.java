/*
 * Holds a long and one untyped value and, when the Compose runtime invokes it, either draws text
 * read from a MutableState or provides a composition local around nested content. Both branches
 * check the changed flags with shouldExecute and call skipToGroupEnd when the body can be skipped.
 * The stored size is used in both: as a text call argument for kind 0 and as the value handed to
 * u0.d0_2.a.a for any other kind.
 */
package app.search3;

import app.theme.AppTheme;
import app.theme.AppTypography;

public final class TitleLambda implements kotlin.jvm.functions.Function2 {

    // 0 renders the title text, otherwise provides the content color
    public final int kind;
    public final long size;
    /**
     * A MutableState holding a String for kind 0; for any other kind, the object wrapped as the
     * nested content.
     */
    public final Object value;

    public TitleLambda(int kind, long size, Object value) {
        this.kind = kind;
        this.size = size;
        this.value = value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // Reading getValue during composition makes this branch recompose when the state's
                // value changes.
                androidx.compose.runtime.State titleState = (androidx.compose.runtime.MutableState) value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Flags 2 leave the first argument false and bit 0 clear, so the Composer may
                // skip; flags 3 make the first argument true and force the body.
                if (composer.shouldExecute(((flags & 0x3) != 2), (flags & 0x1))) {
                    androidx.compose.ui.Modifier titleStartPad = a0.D_2Ui2Kt.y(a0.d_2.INSTANCE, s1.m_2.b, 22, 10);
                    String text = (String) titleState.getValue();
                    androidx.compose.ui.text.TextStyle textStyle = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular();
                    int textAlign = 3;
                    long sizeArg = size;
                    u0.x3_2.b(text, titleStartPad, sizeArg, 0L, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0x30, 0, 65016);
                    return kotlin.Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            }
            default: {
                Object composable = value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(((flags & 0x3) != 2), (flags & 0x1))) {
                    int cond = 56;
                    // size is the content colour that u0.d0_2.a.a provides.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(u0.d0_2.a.a(size), (kotlin.jvm.functions.Function2) m1.l_2.c(-1072292694, new a0.p0_2(composable, 4, (byte) 0), composer), composer, cond);
                    return kotlin.Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
    }
}
