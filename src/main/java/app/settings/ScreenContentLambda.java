/*
 * Composable content for the settings screen, picked by variant: 0 emits one layout node holding
 * the settings list and an error state, and any other value shows the theme option sheet. Both
 * branches read the current SettingsScreenState from composeState. Each keeps a callback around
 * lambda in a remembered slot, so it is rebuilt only when lambda changes. Skippable compositions
 * jump to the group end instead of running the body.
 */
package app.settings;

import a0.o_2;
import app.ui.r2_2;
import app.ui.v1_2;

import app.AppError;

import app.search2.SettingsScreenState;

import app.search3.ComponentsKt;

import app.sheets.SettingsSheetsKt;

import app.ui2.EventDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import e1.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final State composeState;
    public final Function1 lambda;

    public ScreenContentLambda(Function1 function1, State composeStateHolder, int i) {
        this.variant = i;
        this.lambda = function1;
        this.composeState = composeStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier fillModifier = r2_2.c;
                    MeasurePolicy measurePolicy = o_2.d(s1.c_2.a, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its two
                    // halves.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = s1.a.c(composer, fillModifier);
                    Function0 nodeFactory = s2.g_2.b;
                    // startReusableNode and endNode must pair, and everything composed between
                    // them becomes content of this node. A new node is created only while
                    // inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node is given measurePolicy, localMap, compoundKeyHash and modifier
                    // through these calls, in this order.
                    j.D(composer, s2.g_2.f, measurePolicy);
                    j.D(composer, s2.g_2.e, localMap);
                    j.v(composer, compoundKeyHash, s2.g_2.g);
                    j.z(composer, s2.g_2.h);
                    j.D(composer, s2.g_2.d, modifier);
                    State stateHolder = this.composeState;
                    Function1 function1 = this.lambda;
                    // Each getValue call reads the same State, and reading inside composition ties
                    // this content to state changes. lambda goes both into userSettings and
                    // straight into settingsList.
                    SettingsScreens.settingsList(((SettingsScreenState) stateHolder.getValue()).getNotificationAvailable(), ((SettingsScreenState) stateHolder.getValue()).getGroupedSites(), ((SettingsScreenState) stateHolder.getValue()).getSitesGroupList(), SettingsNamesKt.userSettings((SettingsScreenState) stateHolder.getValue(), function1), ((SettingsScreenState) stateHolder.getValue()).getAreAllSitesAvailable(), function1, composer, 0);
                    AppError appError = ((SettingsScreenState) stateHolder.getValue()).getError();
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // EventDispatcher with selector 3 wraps lambda. It is rebuilt only when lambda
                    // changes or the slot still holds e1.o_2.a, which keeps the ErrorState
                    // callback stable.
                    if (changed || remembered == e1.o_2.a) {
                        remembered = new EventDispatcher(3, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    // ErrorState comes after settingsList and before endNode, so it is composed
                    // inside the same node, after the list.
                    ComponentsKt.ErrorState(null, appError, false, false, 0L, 0L, (Function0) remembered, composer, 6, 61);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    Function1 function12 = this.lambda;
                    boolean changed2 = composer2.changed(function12);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == e1.o_2.a) {
                        // Here v1_2 gets selector 1, unlike the 2 and 3 used in ActionsLambda, and
                        // only the theme state is read from the screen state.
                        remembered2 = new v1_2(1, function12);
                        composer2.updateRememberedValue(remembered2);
                    }
                    SettingsSheetsKt.OptionSheet(null, (Function1) remembered2, ((SettingsScreenState) this.composeState.getValue()).getThemeState(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
