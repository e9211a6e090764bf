package app.ui.decor;

import app.ui.blocks.ContentBlock;

import app.compose.effects.j;
import app.compose.effects.t_2;

import ge.e_2;

import m1.f_2;

import rd.a0_2;

import s1.p_2;

/**
 * Captures every argument of ContentBlock.show so that invoke can replay the call later with
 * exactly the same values.
 */
public final class ContentWrapper implements e_2 {
    public final p_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean active;
    public final float minWidth;
    public final float minHeight;
    public final ge.a onClick;
    public final ge.a onLongClick;
    public final e_2 content;
    public final e_2 label;
    public final f_2 colors;
    public final int changedFlags;

    public ContentWrapper(p_2 modifier, boolean enabled, boolean checked, boolean active, float minWidth, float minHeight, ge.a onClick, ge.a onLongClick, e_2 content, e_2 label, f_2 colors, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.active = active;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.label = label;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        boolean active = this.active;
        float minWidth = this.minWidth;
        float minHeight = this.minHeight;
        ge.a onClick = this.onClick;
        ge.a onLongClick = this.onLongClick;
        e_2 content = this.content;
        // The first invoke argument must be a t_2 and the second is ignored. Bit 0 of changedFlags
        // is always set before it goes through j.G.
        ContentBlock.show(modifier, enabled, checked, active, minWidth, minHeight, onClick, onLongClick, content, this.label, this.colors, (t_2) obj, j.G(this.changedFlags | 1));
        return a0_2.a;
    }
}
