/*
 * Composable Function2 that renders AppUtils.TooltipContent with a stored modifier and
 * ToolbarState when it is invoked with a Composer and an Integer. Both variants draw the same
 * content, so variant affects only which call site created the lambda.
 */
package app.tooltip;

import app.util2.AppUtils;
import e1.j;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ActionInvoker implements Function2<Object, Object, Object> {
    // Selects which call site this lambda stands for; both render the tooltip content.
    public final int variant;
    public final Modifier anchorState;
    public final ToolbarState tooltipState;

    public ActionInvoker(Modifier modifier, ToolbarState toolbarState, int changed, int variant) {
        this.variant = variant;
        this.anchorState = modifier;
        this.tooltipState = toolbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer was checked with getClass just above, so a null second argument throws
        // NullPointerException; its value is otherwise ignored.
        switch (this.variant) {
            case 0: {
                // The flags come from j.G(1) rather than the incoming Integer, so the caller's
                // value never reaches TooltipContent.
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
        // Unit is returned whatever the variant, because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}
