package app.ui2;

import androidx.compose.ui.Modifier;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Mode 0 of SettingsContent (R8-merged), moved whole out of it: the restart of ScreenComposablesKt.StoreTitle. */
public final class SettingsContentStoreTitle implements Function2 {
    public final Modifier state;
    public final String text;

    public SettingsContentStoreTitle(Modifier state, String text, int unused) {
        this.state = state;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composerObj = (Composer) composer;
        ((Integer) changedBits).getClass();
        int storeTitle = ComposeUtils.updateChangedFlags(0 | 1);
        ScreenComposablesKt.StoreTitle(
            this.state,
            this.text,
            composerObj,
            storeTitle
        );
        return Unit.INSTANCE;
    }
}
