package app.ui2;

import app.action.PerformanceDetails;

/**
 * payload and callback are typed loosely. The casts in invoke rely on each constructor setting
 * mode to match the types it stored; a mismatch throws ClassCastException.
 */
public final class DualModeContent implements ge.e_2 {
    public final int mode;
    public final Object payload;
    public final boolean flagA;
    public final boolean flagB;
    public final rd.e_2 callback;

    public DualModeContent(s1.p_2 modifier, boolean isEnabled, boolean isActive, ge.a onClick, int padding) {
        this.mode = 0;
        this.payload = modifier;
        this.flagA = isEnabled;
        this.flagB = isActive;
        this.callback = onClick;
    }

    /**
     * mode is 1 here. invoke treats any non-zero mode as this shape.
     */
    public DualModeContent(boolean isEnabled, boolean isActive, PerformanceDetails action, ge.c_2 onSelect, int padding) {
        this.mode = 1;
        this.flagA = isEnabled;
        this.flagB = isActive;
        this.payload = action;
        this.callback = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                s1.p_2 modifier = (s1.p_2) payload;
                ge.a onClick = (ge.a) callback;
                e1.t_2 c = (e1.t_2) composer;
                ((Integer) changed).intValue();
                int mask = e1.j.G(385);
                ScreenComposablesKt.ShowAllButton(modifier, flagA, flagB, onClick, c, mask);
                break;
            }
            default: {
                PerformanceDetails action = (PerformanceDetails) payload;
                ge.c_2 onSelect = (ge.c_2) callback;
                e1.t_2 c = (e1.t_2) composer;
                ((Integer) changed).intValue();
                int mask = e1.j.G(1);
                ScreenComposablesKt.PerformanceExplanation(flagA, flagB, action, onSelect, c, mask);
                break;
            }
        }
        return rd.a0_2.a;
    }
}
