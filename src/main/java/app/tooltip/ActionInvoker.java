package app.tooltip;

import app.util2.AppUtils;
import app.compose.effects.j;
import app.compose.effects.t_2;
import ge.e_2;
import rd.a0_2;
import s1.p_2;

public final class ActionInvoker implements e_2 {
    // Selects which call site this lambda stands for; both render the tooltip content.
    public final int variant;
    public final p_2 anchorState;
    public final ToolbarState tooltipState;

    public ActionInvoker(p_2 modifier, ToolbarState toolbarState, int changed, int variant) {
        this.variant = variant;
        this.anchorState = modifier;
        this.tooltipState = toolbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. It is cast and null-checked, but its
        // value is unused, and the flags passed on come from j.G(1).
        t_2 composer = (t_2) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0: {
                int iUpdateChangedFlags = j.G(1);
                AppUtils.TooltipContent(this.anchorState, this.tooltipState, composer, iUpdateChangedFlags);
                break;
            }
            default: {
                int iUpdateChangedFlags2 = j.G(1);
                AppUtils.TooltipContent(this.anchorState, this.tooltipState, composer, iUpdateChangedFlags2);
                break;
            }
        }
        return a0_2.a;
    }
}
