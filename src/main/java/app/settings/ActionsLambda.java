/*
 * Composable content for two settings sheets, picked by variant: 0 shows the sort-order sheet, and
 * any other value shows the favourite-list save-type sheet. Each invocation receives a Composer
 * and change flags and reads the current SettingsScreenState from composeState. It reuses or
 * rebuilds two cached callbacks: one wraps the given Function1 in v1_2, the other is an
 * ActionHandler over the controller. Both go to the sheet. When the flags allow skipping, the
 * whole body is skipped instead.
 */
package app.settings;

import app.ui.v1_2;

import nh.FavoriteListSaveType;
import nh.GroupsSortOrder;

import app.sheets.SettingsSheetsKt;

import app.search2.SettingsScreenState;

import app.search3.SwipeableController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import e1.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionsLambda implements Function2 {
    public final int variant;
    public final SwipeableController actionsEvents;
    /**
     * Must hold a SettingsScreenState, since each read casts it. Reading it during composition
     * lets a state change trigger recomposition.
     */
    public final State composeState;
    public final Function1 lambda;

    public ActionsLambda(Function1 function1, SwipeableController swipeableController, State composeStateHolder, int i) {
        this.variant = i;
        this.lambda = function1;
        this.actionsEvents = swipeableController;
        this.composeState = composeStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // If the low two flag bits equal 2, the composer may skip this body when nothing
                // changed. skipToGroupEnd then keeps the group structure intact.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Function1 function1 = this.lambda;
                    // The slot is rebuilt only when lambda differs from the last composition or
                    // the slot still equals emptyMarker. Otherwise the cached v1_2 instance is
                    // reused, so the sheet sees a stable callback.
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = o_2.a;
                    if (changed || remembered == emptyMarker) {
                        remembered = new v1_2(2, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    GroupsSortOrder groupsSortOrder = ((SettingsScreenState) this.composeState.getValue()).getResultViewType();
                    SwipeableController swipeableController = this.actionsEvents;
                    // Slots are matched by position, so these two changed/rememberedValue pairs
                    // must stay in this order across compositions. Swapping them would cast the
                    // other step's cached object.
                    boolean changed2 = composer.changed(swipeableController);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new ActionHandler(swipeableController, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    SettingsSheetsKt.SortOrderSheet(null, onSelect, groupsSortOrder, (Function0) remembered2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // Here the save type is read before the callbacks are remembered. A state read
                    // takes no slot, so only the two remember steps need a fixed order.
                    FavoriteListSaveType favoriteListSaveType = ((SettingsScreenState) this.composeState.getValue()).getFavoriteListSaveType();
                    Function1 function13 = this.lambda;
                    boolean changed3 = composer2.changed(function13);
                    Object remembered3 = composer2.rememberedValue();
                    Object emptyMarker2 = o_2.a;
                    if (changed3 || remembered3 == emptyMarker2) {
                        remembered3 = new v1_2(3, function13);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function1 onSelect2 = (Function1) remembered3;
                    SwipeableController swipeableController2 = this.actionsEvents;
                    boolean changed4 = composer2.changed(swipeableController2);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed4 || remembered4 == emptyMarker2) {
                        // Variant 1 of ActionHandler behaves like variant 0 and schedules an
                        // update unconditionally.
                        remembered4 = new ActionHandler(swipeableController2, 1);
                        composer2.updateRememberedValue(remembered4);
                    }
                    SettingsSheetsKt.FavoriteListSaveTypeSheet(null, favoriteListSaveType, onSelect2, (Function0) remembered4, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
