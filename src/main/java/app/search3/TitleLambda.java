package app.search3;

import app.theme.AppTheme;
import app.theme.AppTypography;

/**
 * kind 0 expects value to be an e1.y0 holding a String. Any other kind expects an m1.f_2. A
 * mismatch throws ClassCastException in invoke.
 */
public final class TitleLambda implements ge.e_2 {

    // 0 renders the title text, otherwise provides the content color
    public final int kind;
    public final long size;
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
                e1.c3_2 titleState = (e1.y0) value;
                e1.t_2 composer = (e1.t_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Same gate as in ItemLambda: the body runs only when O returns true, otherwise R
                // is called.
                if (composer.O((flags & 0x1), ((flags & 0x3) != 2))) {
                    s1.p_2 titleStartPad = a0.d_2.y(s1.m_2.b, 22, 10);
                    // A non-String state value throws ClassCastException here.
                    String text = (String) titleState.getValue();
                    d3.o0_2 textStyle = ((AppTypography) composer.j(AppTheme.LocalAppTypography)).h4Regular;
                    o3.k_2 textAlign = new o3.k_2(3);
                    // size fills the argument slot that ItemLambda fills with the theme's
                    // secondaryText.
                    long sizeArg = size;
                    u0.x3_2.b(text, titleStartPad, sizeArg, 0L, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0x30, 0, 65016);
                    return rd.a0_2.a;
                } else {
                    composer.R();
                    return rd.a0_2.a;
                }
            }
            default: {
                m1.f_2 composable = (m1.f_2) value;
                e1.t_2 composer = (e1.t_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.O((flags & 0x1), ((flags & 0x3) != 2))) {
                    int cond = 56;
                    // size is passed through z1.s_2.d before reaching u0.d0_2.a.a.
                    e1.j.a(u0.d0_2.a.a(z1.s_2.d(size)), m1.l_2.c(-1072292694, new a0.p0_2(composable, 4, (byte) 0), composer), composer, cond);
                    return rd.a0_2.a;
                } else {
                    composer.R();
                    return rd.a0_2.a;
                }
            }
        }
    }
}
