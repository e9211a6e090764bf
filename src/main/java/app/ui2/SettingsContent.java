/*
 * Recomposition lambda that, by mode, calls one of three composables with the stored Modifier and
 * text: StoreTitle for 0, PromoMessage for 1 and PromoCopyRow otherwise.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.promo.PromoCodeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final int mode;
    public final Modifier state;
    public final String text;

    public SettingsContent(Modifier state, String text, int unused, int mode) {
        this.mode = mode;
        this.state = state;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        int mode = this.mode;
        // The second argument is only type-checked as an Integer; its bits play no part in the
        // flags.
        Composer composerObj = (Composer) composer;
        ((Integer) changedBits).getClass();

        // Any mode other than 0 or 1, negatives included, reaches PromoCopyRow.
        switch (mode) {
            case 0:
                // Modes 0 and 1 derive their flags from the constant 1 rather than a stored value,
                // so every call sends the same flags.
                int storeTitle = ComposeUtils.updateChangedFlags(0 | 1);
                ScreenComposablesKt.StoreTitle(
                    this.state,
                    this.text,
                    composerObj,
                    storeTitle
                );
                break;

            case 1:
                int promoCode = ComposeUtils.updateChangedFlags(0 | 1);
                PromoCodeComponents.PromoMessage(
                    this.state,
                    this.text,
                    composerObj,
                    promoCode
                );
                break;

            default:
                // The default mode passes a different constant to updateChangedFlags than modes 0
                // and 1 do.
                int promoRow = ComposeUtils.updateChangedFlags(0 | 3 | 4);
                PromoCodeComponents.PromoCopyRow(
                    this.state,
                    this.text,
                    composerObj,
                    promoRow
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
