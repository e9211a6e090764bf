/*
 * Holds the arguments for one composable call and replays them when the Compose runtime invokes it
 * as a Function2 with a Composer and an Integer of changed flags. invoke picks the target by kind,
 * casts extra to the type that target needs, and passes the stored modifier, enabled flag, count
 * and index straight through. Kinds 1 and 2 run identical code. No field changes after
 * construction, so each invocation repeats the same call.
 */
package app.search3;

import app.ui2.ScreenComposablesKt;

/**
 * kind 0 renders CheckBoxRow, kinds 1 and 2 render ActionSheetButton, and any other value renders
 * lambdaVpnAlert. For kinds 0 to 2 extra must be a kotlin.jvm.functions.Function0; otherwise it must be an androidx.compose.ui.Alignment.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {

    // selects which composable invoke() renders
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Object extra;
    public final int count;
    public final int index;

    /**
     * kind is taken last, after the call arguments; count becomes the changed argument with its
     * low bit set, and index is passed on unchanged as the defaults argument.
     */
    public ActionLambda(androidx.compose.ui.Modifier modifier, boolean enabled, Object extra, int count, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.count = count;
        this.index = index;
    }

    /**
     * changedArg is cast to Integer and unboxed but its value is not used; the flags handed on
     * come from count, and a non-Integer changedArg throws ClassCastException.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 before the call turns count 4 into 5, while an odd count such as 5
                // is passed on as is.
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                Object targetProp = modifier;
                boolean enabledArg = enabled;
                kotlin.jvm.functions.Function0 action = callback;
                ComponentsKt.CheckBoxRow((androidx.compose.ui.Modifier) targetProp, enabledArg, action, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                Object targetProp = modifier;
                boolean enabledArg = enabled;
                kotlin.jvm.functions.Function0 action = callback;
                ComponentsKt.ActionSheetButton((androidx.compose.ui.Modifier) targetProp, enabledArg, action, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
            // Same call as kind 1; both kinds reach ActionSheetButton with the same argument
            // order.
            case 2: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                Object targetProp = modifier;
                boolean enabledArg = enabled;
                kotlin.jvm.functions.Function0 action = callback;
                ComponentsKt.ActionSheetButton((androidx.compose.ui.Modifier) targetProp, enabledArg, action, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // A non-androidx.compose.ui.Alignment extra throws ClassCastException here.
                androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(count | 0x1);
                int defaultsArg = index;
                // Here the fields go straight into the call, with the cast Alignment in third
                // place, where the other branches pass the callback.
                ScreenComposablesKt.lambdaVpnAlert(modifier, enabled, alignment, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
