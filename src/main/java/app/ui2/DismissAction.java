/*
 * Dismisses input when called: clears focus through the stored FocusManager, hides the software
 * keyboard if a controller was supplied, then runs onDismiss and returns Unit.
 */
package app.ui2;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class DismissAction implements Function0 {
    public final int mode;
    public final FocusManager owner;
    public final SoftwareKeyboardController dismissable;
    public final Function0 onDismiss;

    public DismissAction(FocusManager owner, SoftwareKeyboardController dismissable, Function0 onDismiss, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dismissable = dismissable;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Every mode value, listed or not, runs the same steps, so mode does not change what
        // happens.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                this.owner.clearFocus(false);
                // A null controller only skips hiding; focus is still cleared and onDismiss still
                // runs.
                if (this.dismissable != null) {
                    this.dismissable.hide();
                }
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
