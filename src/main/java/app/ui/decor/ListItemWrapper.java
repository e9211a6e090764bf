package app.ui.decor;

import app.ui.items.ItemRow;

import app.compose.effects.j;
import app.compose.effects.t_2;

import ge.e_2;

import rd.a0_2;

import s1.p_2;

import app.ui4.u_2;

/**
 * Holds the arguments of ItemRow.show so invoke can repeat the call with identical values.
 */
public final class ListItemWrapper implements e_2 {
    public final p_2 modifier;
    public final long color;
    public final u_2 shape;
    public final boolean enabled;
    public final String text;
    public final ge.a onClick;
    public final int changedFlags;

    public ListItemWrapper(p_2 modifier, long color, u_2 shape, boolean enabled, String text, ge.a onClick, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 modifier = this.modifier;
        long color = this.color;
        u_2 shape = this.shape;
        boolean enabled = this.enabled;
        String text = this.text;
        ge.a onClick = this.onClick;
        // The first argument must be a t_2. Bit 0 of changedFlags is always set.
        ItemRow.show(modifier, color, shape, enabled, text, onClick, (t_2) obj, j.G(this.changedFlags | 1));
        return a0_2.a;
    }
}
