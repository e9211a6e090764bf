package app.ui.decor;

import app.compose.effects.j;
import app.compose.effects.t_2;

import ge.e_2;

import j7.g_2;

import rd.a0_2;

import s1.p_2;

import app.ui4.u_2;

/**
 * Stores the arguments for g_2.a so invoke can repeat that call unchanged.
 */
public final class TitleWrapper implements e_2 {
    public final p_2 modifier;
    public final long color;
    public final u_2 shape;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final e_2 content;
    public final ge.a onClick;
    public final int changedFlags;

    public TitleWrapper(p_2 modifier, long color, u_2 shape, String title, String subtitle, String hint, e_2 content, ge.a onClick, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a t_2, the second is unused, and bit 0 of changedFlags is
        // always set.
        g_2.a(this.modifier, this.color, this.shape, this.title, this.subtitle, this.hint, this.content, this.onClick, (t_2) obj, j.G(this.changedFlags | 1));
        return a0_2.a;
    }
}
