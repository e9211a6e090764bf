package app.search3;

import app.ui2.ScreenComposablesKt;

/**
 * kind 0 renders CheckBoxRow, kinds 1 and 2 render ActionSheetButton, and any other value renders
 * lambdaVpnAlert. For kinds 0 to 2 extra must be a ge.a; otherwise it must be an s1.d_2.
 */
public final class ActionLambda implements ge.e_2 {

    // selects which composable invoke() renders
    public final int kind;
    public final s1.p_2 modifier;
    public final boolean enabled;
    public final Object extra;
    /**
     * count is forwarded as the changed value with bit 0 set, and index as the defaults value.
     */
    public final int count;
    public final int index;

    public ActionLambda(s1.p_2 modifier, boolean enabled, Object extra, int count, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.count = count;
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ge.a callback = (ge.a) extra;
                e1.t_2 composer = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                Object targetProp = modifier;
                boolean enabledArg = enabled;
                ge.a action = callback;
                ComponentsKt.CheckBoxRow((s1.p_2) targetProp, enabledArg, action, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
            case 1: {
                ge.a callback = (ge.a) extra;
                e1.t_2 composer = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                Object targetProp = modifier;
                boolean enabledArg = enabled;
                ge.a action = callback;
                ComponentsKt.ActionSheetButton((s1.p_2) targetProp, enabledArg, action, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
            // Same call as kind 1; the two kind values render identically.
            case 2: {
                ge.a callback = (ge.a) extra;
                e1.t_2 composer = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                Object targetProp = modifier;
                boolean enabledArg = enabled;
                ge.a action = callback;
                ComponentsKt.ActionSheetButton((s1.p_2) targetProp, enabledArg, action, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
            default: {
                // A non-s1.d_2 extra throws ClassCastException here.
                s1.d_2 alignment = (s1.d_2) extra;
                e1.t_2 composer = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                ScreenComposablesKt.lambdaVpnAlert(modifier, enabled, alignment, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
        }
    }
}
