/*
 * Function2 that calls SearchScreens.titledOffersList when kind is 0 and titledOffersGrid for any
 * other kind. It forwards the captured modifier, title text, offer list and the onResult and
 * onCancel callbacks together with the composer it receives.
 */
package app.search.ui;

import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.UnitValue;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ToolbarSwitchAction2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final ImmutableList offerList;
    public final Function1 onResult;
    public final Function1 onCancel;

    public ToolbarSwitchAction2(Modifier modifier, String text, ImmutableList offerList, Function1 onResult, Function1 onCancel, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.offerList = offerList;
        this.onResult = onResult;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.updateChangedFlags(27649);
                    SearchScreens.titledOffersList(modifier, text, offerList, onResult, onCancel, composer, changed);
                    break;
                }
            // Every kind other than 0, such as 1 or 5, takes the grid branch.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.updateChangedFlags(27649);
                    SearchScreens.titledOffersGrid(modifier, text, offerList, onResult, onCancel, composer, changed);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
