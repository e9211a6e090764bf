/*
 * Handles a numeric progress value. It stores the value, truncated to an int, as a packed offset
 * in the shared MutableState. For any value below 100 it also runs onComplete, hides the keyboard
 * if one was given and clears focus. Both mode branches run these same steps.
 */
package app.detail;

import lang.UnitValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import geometry.OffsetBox;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;

public final class ProgressUpdateLambda implements Function1 {
    public final int mode;
    public final Function0 onComplete;
    public final SoftwareKeyboardController host;
    public final FocusManager navigator;
    public final MutableState state;

    public ProgressUpdateLambda(Function0 noArgFunction, SoftwareKeyboardController cancellable, FocusManager progressController, MutableState composeStateHolder, int mode) {
        this.mode = mode;
        this.onComplete = noArgFunction;
        this.host = cancellable;
        this.navigator = progressController;
        this.state = composeStateHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        float progress = ((Number) p0).floatValue();
        switch (i) {
            case 0: {
                // Packs the truncated progress into the low 32 bits with a zero high half
                this.state.setValue(OffsetBox.offsetOf((long) 0 << 32 | (int) progress & 0xffffffffL));
                // The threshold is strict, so 99.9 triggers the follow-up steps, while 100 or
                // more, or NaN, only updates the state.
                if (progress < 100.0f) {
                    // onComplete runs before the keyboard is hidden and focus is cleared. host may
                    // be null and is checked first, but navigator is not checked, so it must be
                    // non-null.
                    this.onComplete.invoke();
                    SoftwareKeyboardController cancellable = this.host;
                    if (cancellable != null) {
                        cancellable.hide();
                    }
                    this.navigator.clearFocus(false);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                this.state.setValue(OffsetBox.offsetOf((long) 0 << 32 | (int) progress & 0xffffffffL));
                if (progress < 100.0f) {
                    this.onComplete.invoke();
                    SoftwareKeyboardController cancellable2 = this.host;
                    if (cancellable2 != null) {
                        cancellable2.hide();
                    }
                    this.navigator.clearFocus(false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
