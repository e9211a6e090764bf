/*
 * Function2 that calls one of five SearchScreens offer layouts, chosen by kind, with the captured
 * modifier, offer list and two callbacks plus the composer it is given. Every branch discards the
 * incoming changed value after a cast and null check and passes updateChangedFlags(3457) instead.
 * As a result, the changed argument the layouts receive is identical for every kind and every
 * caller.
 */
package app.search.ui;

import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.UnitValue;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ToolbarSwitchAction implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ImmutableList offerList;
    public final Function1 onClick;
    public final Function1 onAction;

    public ToolbarSwitchAction(Modifier modifier, ImmutableList offerList, Function1 onClick, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.offerList = offerList;
        this.onClick = onClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind 0 calls offersList, 1 offersGrid, 2 offersCarousel and 3 offersColumn. Any other
        // value, such as 4 or -1, reaches offersRow.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.updateChangedFlags(3457);
                    SearchScreens.offersList(modifier, offerList, onClick, onAction, composer, changed);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.updateChangedFlags(3457);
                    SearchScreens.offersGrid(modifier, offerList, onClick, onAction, composer, changed);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.updateChangedFlags(3457);
                    SearchScreens.offersCarousel(modifier, offerList, onClick, onAction, composer, changed);
                    break;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.updateChangedFlags(3457);
                    SearchScreens.offersColumn(modifier, offerList, onClick, onAction, composer, changed);
                    break;
                }
            // The default covers every kind outside 0 to 3, so an unexpected kind still calls a
            // layout rather than drawing nothing.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = ComposeUtils.updateChangedFlags(3457);
                    SearchScreens.offersRow(modifier, offerList, onClick, onAction, composer, changed);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
