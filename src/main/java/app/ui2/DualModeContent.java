/*
 * Stores the arguments of one of two composable calls and replays that call each time it is
 * invoked with a Composer and a changed value. The first constructor sets mode 0 and keeps a
 * Modifier and Function0 for ScreenComposablesKt.ShowAllButton. The second sets mode 1 and keeps
 * an ExplanationItem and Function1 for ScreenComposablesKt.PerformanceExplanation. flagA and flagB
 * are forwarded as the two booleans in both calls.
 */
package app.ui2;

import explanation.ExplanationItem;

public final class DualModeContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * invoke casts payload and callback by mode, so each must keep the type its constructor gave
     * it.
     */
    public final Object payload;
    public final boolean flagA;
    public final boolean flagB;
    public final kotlin.Function callback;

    public DualModeContent(androidx.compose.ui.Modifier modifier, boolean isEnabled, boolean isActive, kotlin.jvm.functions.Function0 onClick, int padding) {
        this.mode = 0;
        this.payload = modifier;
        this.flagA = isEnabled;
        this.flagB = isActive;
        this.callback = onClick;
    }

    public DualModeContent(boolean isEnabled, boolean isActive, ExplanationItem action, kotlin.jvm.functions.Function1 onSelect, int padding) {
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
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) payload;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // The caller's changed value is unboxed and dropped; the mask starts from a fixed
                // 385 here and 1 in the other branch.
                int mask = e1.j.G(385);
                ScreenComposablesKt.ShowAllButton(modifier, flagA, flagB, onClick, c, mask);
                break;
            }
            default: {
                ExplanationItem action = (ExplanationItem) payload;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) callback;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int mask = e1.j.G(1);
                ScreenComposablesKt.PerformanceExplanation(flagA, flagB, action, onSelect, c, mask);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
