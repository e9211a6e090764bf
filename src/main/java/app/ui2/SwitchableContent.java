/*
 * Replays one of two composables that take a modifier, an enabled flag and a Function0: mode 0
 * draws ScreenComposablesKt.ExplanationCheckbox, and any other mode draws
 * FeedbackDialogs.showDismissableDialog.
 */
package app.ui2;

import app.feedback.ui.FeedbackDialogs;

public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * The mode comes straight from the caller, so any int is accepted and every non-zero value
     * means the dialog.
     */
    public SwitchableContent(androidx.compose.ui.Modifier modifier, boolean isEnabled, kotlin.jvm.functions.Function0 onAction, int padding, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();

        // Each branch fixes its own mask, 1 for the checkbox and 385 for the dialog; the caller's
        // changed value is unboxed and dropped.
        switch (mode) {
            case 0: {
                int m = e1.j.G(1);
                ScreenComposablesKt.ExplanationCheckbox(m, c, onAction, modifier, isEnabled);
                break;
            }
            default: {
                int m = e1.j.G(385);
                FeedbackDialogs.showDismissableDialog(m, c, onAction, modifier, isEnabled);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
