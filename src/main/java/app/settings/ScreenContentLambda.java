package app.settings;

import app.ui.h0_2;
import app.ui.o_2;
import app.ui.r2_2;
import app.ui.v1_2;

import app.AppError;

import app.search2.SettingsScreenState;

import app.search3.ComponentsKt;

import app.sheets.SettingsSheetsKt;

import app.ui2.EventDispatcher;

import app.compose.effects.c3_2;
import app.compose.effects.j;
import app.compose.effects.p1_2;
import app.compose.effects.t_2;
import app.compose.effects.y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q2.t0_2;

import s1.p_2;

import s2.h_2;

/**
 * Variant 0 draws the settings content and error state, and any other variant draws the option
 * sheet. Both read the state holder again on every call.
 */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final y0 composeState;
    public final Function1 lambda;

    public ScreenContentLambda(Function1 function1, y0 composeStateHolder, int i) {
        this.variant = i;
        this.lambda = function1;
        this.composeState = composeStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                t_2 composer = (t_2) obj;
                int flags = ((Integer) obj2).intValue();
                // flags & 3 equal to 2 makes the second argument false; for example, flags 2 gives
                // false and flags 3 gives true. When O returns false, R runs instead and nothing
                // is drawn.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    h0_2 fillModifier = r2_2.c;
                    t0_2 measurePolicy = o_2.d(s1.c_2.a, false);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    p1_2 localMap = composer.l();
                    p_2 modifier = s1.a.c(composer, fillModifier);
                    h_2.V.getClass();
                    s2.f_2 nodeFactory = s2.g_2.b;
                    composer.b0();
                    // Only the choice between k and l0 depends on S; the D, v and z calls below
                    // run either way.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    j.D(composer, s2.g_2.f, measurePolicy);
                    j.D(composer, s2.g_2.e, localMap);
                    j.v(composer, compoundKeyHash, s2.g_2.g);
                    j.z(composer, s2.g_2.h);
                    j.D(composer, s2.g_2.d, modifier);
                    c3_2 stateHolder = this.composeState;
                    Function1 function1 = this.lambda;
                    SettingsScreens.pushSettings(((SettingsScreenState) stateHolder.getValue()).isLoading, ((SettingsScreenState) stateHolder.getValue()).offers, ((SettingsScreenState) stateHolder.getValue()).siteGroups, ((SettingsScreenState) stateHolder.getValue()).userSettings, ((SettingsScreenState) stateHolder.getValue()).isUpdating, function1, composer, 0);
                    AppError appError = ((SettingsScreenState) stateHolder.getValue()).error;
                    // The EventDispatcher is rebuilt only when f reports function1 as changed or
                    // the slot holds the e1.o_2.a marker. Otherwise the stored instance is reused.
                    boolean changed = composer.f(function1);
                    Object remembered = composer.L();
                    if (changed || remembered == e1.o_2.a) {
                        remembered = new EventDispatcher(3, function1);
                        composer.i0(remembered);
                    }
                    // The dispatcher gets variant 3 and wraps the same function1 that was passed
                    // to pushSettings.
                    ComponentsKt.ErrorState(null, appError, false, false, 0L, 0L, (Function0) remembered, composer, 6, 61);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                t_2 composer2 = (t_2) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.O(flags2 & 1, (flags2 & 3) != 2)) {
                    Function1 function12 = this.lambda;
                    boolean changed2 = composer2.f(function12);
                    Object remembered2 = composer2.L();
                    // The v1_2 callback with variant 1 is rebuilt only on a change of function12
                    // or when the slot holds the marker.
                    if (changed2 || remembered2 == e1.o_2.a) {
                        remembered2 = new v1_2(1, function12);
                        composer2.i0(remembered2);
                    }
                    SettingsSheetsKt.OptionSheet(null, (Function1) remembered2, ((SettingsScreenState) this.composeState.getValue()).selectedOption, composer2, 0);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
        }
    }
}
