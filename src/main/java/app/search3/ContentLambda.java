package app.search3;

import app.ui.c2_2;

import app.textfield.v0;

/**
 * One class serves two call sites. The constructor used sets kind, and the shared Object fields
 * hold that constructor's arguments; invoke casts them back to match.
 */
public final class ContentLambda implements ge.e_2 {

    // 0 renders the input field, otherwise the button
    public final int kind;
    /**
     * Holds the text String when kind is 0 and the click callback otherwise. A field filled with
     * the other type throws ClassCastException in invoke.
     */
    public final Object onClickOrText;
    public final s1.p_2 modifier;
    public final boolean enabled;
    public final Object styleOrHint;
    public final Object shapeOrState;
    public final Object colorsOrTrailing;
    public final Object paddingOrOnChange;
    public final rd.e_2 content;
    public final int changed;
    public final int defaults;

    public ContentLambda(ge.a onClick, s1.p_2 modifier, boolean enabled, u0.i0_2 style, z1.m0_2 shape, u0.g0_2 colors, c2_2 padding, m1.f_2 content, int changed, int defaults) {
        this.kind = 1;
        this.onClickOrText = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.styleOrHint = style;
        this.shapeOrState = shape;
        this.colorsOrTrailing = colors;
        this.paddingOrOnChange = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Input-field constructor. The onAction callback goes into the content field and is cast back
     * to ge.c_2 in the kind 0 branch.
     */
    public ContentLambda(s1.p_2 modifier, String text, String hint, boolean enabled, v0 state, ge.e_2 trailing, ge.c_2 onChange, ge.c_2 onAction, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClickOrText = text;
        this.styleOrHint = hint;
        this.enabled = enabled;
        this.shapeOrState = state;
        this.colorsOrTrailing = trailing;
        this.paddingOrOnChange = onChange;
        this.content = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                e1.t_2 composer = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                String text = (String) onClickOrText;
                String hint = (String) styleOrHint;
                boolean isEnabled = enabled;
                v0 state = (v0) shapeOrState;
                ge.e_2 trailing = (ge.e_2) colorsOrTrailing;
                ge.c_2 onChange = (ge.c_2) paddingOrOnChange;
                ge.c_2 onAction = (ge.c_2) content;
                // Bit 0 is always set before forwarding. For example, a stored changed of 0x30 is
                // passed as 0x31 to e1.j.G.
                int updatedChanged = e1.j.G(changed | 0x1);
                int defaultsArg = defaults;
                ComponentsKt.InputField(modifier, text, hint, isEnabled, state, trailing, onChange, onAction, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
            default: {
                e1.t_2 composer = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                ge.a onClick = (ge.a) onClickOrText;
                u0.i0_2 style = (u0.i0_2) styleOrHint;
                z1.m0_2 shape = (z1.m0_2) shapeOrState;
                u0.g0_2 colors = (u0.g0_2) colorsOrTrailing;
                c2_2 padding = (c2_2) paddingOrOnChange;
                m1.f_2 buttonContent = (m1.f_2) content;
                int updatedChanged = e1.j.G(changed | 0x1);
                int defaultsArg = defaults;
                u0.c0_2.c(onClick, modifier, enabled, style, shape, colors, padding, buttonContent, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
        }
    }
}
