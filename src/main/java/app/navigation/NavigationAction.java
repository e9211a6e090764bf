/*
 * A no-argument callback whose action code, fixed at construction, decides which fixed value it
 * passes to the stored one-argument callback. The three screen destinations first log an analytics
 * event through AppMetrica. Code 5 builds and returns a closed DrawerState that holds the
 * callback, and every other code returns Unit.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import io.appmetrica.analytics.AppMetrica;

import kotlin.Unit;

import app.filter.StateConstants;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;

import app.viewmodel.SimpleState;

import app.navigation4.FavoritesDestination;
import app.navigation4.PromoDestination;
import app.navigation4.SettingsDestination;

import app.Defaults;

import yj.ReloadCaptchaEvent;

public final class NavigationAction implements Function0 {
    public final int action;
    public final Function1 onSelected;

    public NavigationAction(int action, Function1 function1) {
        this.action = action;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        Function1 function1 = this.onSelected;
        // Codes 0 to 7 each pick a value, and any code outside that range, such as 8 or -1, falls
        // to default and sends StateConstants.LOADING.
        switch (this.action) {
            case 0:
                function1.invoke(ReloadCaptchaEvent.INSTANCE);
                return unitValue;
            case 1:
                // The analytics event is reported before the callback runs, so it is logged even
                // if the callback then throws.
                AppMetrica.reportEvent("Go to favorites");
                int defaultsValue = Defaults.VALUE;
                function1.invoke(FavoritesDestination.INSTANCE);
                return unitValue;
            case 2:
                AppMetrica.reportEvent("Go to promocodes");
                int defaultsValue2 = Defaults.VALUE;
                function1.invoke(PromoDestination.INSTANCE);
                return unitValue;
            case 3:
                AppMetrica.reportEvent("Go to settings");
                int defaultsValue3 = Defaults.VALUE;
                function1.invoke(SettingsDestination.INSTANCE);
                return unitValue;
            case 4:
                function1.invoke(SimpleState.stateThree);
                return unitValue;
            case 5:
                // This is the only branch that does not invoke the callback. It hands the callback
                // to the DrawerState and returns that state instead of Unit.
                return new DrawerState(DrawerValue.Closed, function1);
            case 6:
                function1.invoke(StateConstants.EMPTY);
                return unitValue;
            case 7:
                function1.invoke(StateConstants.ERROR);
                return unitValue;
            default:
                function1.invoke(StateConstants.LOADING);
                return unitValue;
        }
    }

    /**
     * This constructor fixes the code at 5, so each invoke() yields a new closed DrawerState.
     */
    public NavigationAction(Function1 function1) {
        this.action = 5;
        this.onSelected = function1;
    }
}
