/*
 * Function2 that calls SearchScreens.showSectionHeader with a captured modifier, text, three
 * colours and mode, passing along the composer it receives. The incoming changed value is only
 * cast and null-checked; the changed argument is derived from the captured flags instead.
 */
package app.search.ui;

import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.UnitValue;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ToolbarAction implements Function2 {
    public final Modifier layoutModifier;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final int flags;
    public final int mode;

    public ToolbarAction(Modifier layoutModifier, String text, long textColor, long backgroundColor, long borderColor, int flags, int mode) {
        this.layoutModifier = layoutModifier;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before conversion; for example, stored flags 6 become 7 before
        // updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        SearchScreens.showSectionHeader(layoutModifier, text, this.textColor, backgroundColor, borderColor, composer, changed, mode);
        return UnitValue.INSTANCE;
    }
}
