/*
 * Replays one of two composable calls from stored arguments when the Compose runtime invokes it
 * with a Composer and a changed-flags Integer. Each constructor fixes kind, so the button
 * constructor always yields the button branch and the input-field constructor the InputField
 * branch. Both shapes share the same loosely typed fields, and invoke casts each back to the type
 * its branch needs. In both branches changed, with bit 0 set, and defaults are handed on as the
 * last two arguments, while changedArg's value is unused.
 */
package app.search3;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.text.KeyboardActions;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {

    // 0 renders the input field, otherwise the button
    public final int kind;
    /**
     * Holds the button's Function0 click handler or the input field's text String, depending on
     * which constructor ran; the other slot fields below follow the same pairing.
     */
    public final Object onClickOrText;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Object styleOrHint;
    public final Object shapeOrState;
    public final Object colorsOrTrailing;
    public final Object paddingOrOnChange;
    /**
     * Typed as kotlin.Function so it can hold either the button's ComposableLambda content or the
     * input field's Function1 onAction.
     */
    public final kotlin.Function content;
    public final int changed;
    public final int defaults;

    /**
     * Button constructor: sets kind 1, so invoke takes the default branch and casts every slot
     * back to the button types stored here.
     */
    public ContentLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material.ButtonElevation style, androidx.compose.ui.graphics.Shape shape, androidx.compose.material.ButtonColors colors, PaddingValues padding, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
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
     * Input-field constructor: sets kind 0; text and hint take the slots the button uses for its
     * click handler and elevation.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, String text, String hint, boolean enabled, KeyboardActions state, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onAction, int changed, int defaults) {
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
        // kind is only ever 0 or 1 because each constructor fixes it and the field is final, so
        // the default branch handles exactly the button case.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text = (String) onClickOrText;
                String hint = (String) styleOrHint;
                boolean isEnabled = enabled;
                KeyboardActions state = (KeyboardActions) shapeOrState;
                kotlin.jvm.functions.Function2 trailing = (kotlin.jvm.functions.Function2) colorsOrTrailing;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) paddingOrOnChange;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) content;
                // changed 2 becomes 3 here; the stored field itself keeps its constructed value.
                int updatedChanged = e1.j.G(changed | 0x1);
                int defaultsArg = defaults;
                ComponentsKt.InputField(modifier, text, hint, isEnabled, state, trailing, onChange, onAction, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onClickOrText;
                androidx.compose.material.ButtonElevation style = (androidx.compose.material.ButtonElevation) styleOrHint;
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) shapeOrState;
                androidx.compose.material.ButtonColors colors = (androidx.compose.material.ButtonColors) colorsOrTrailing;
                PaddingValues padding = (PaddingValues) paddingOrOnChange;
                androidx.compose.runtime.internal.ComposableLambda buttonContent = (androidx.compose.runtime.internal.ComposableLambda) content;
                int updatedChanged = e1.j.G(changed | 0x1);
                int defaultsArg = defaults;
                u0.c0_2.c(onClick, modifier, enabled, style, shape, colors, padding, buttonContent, composer, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
