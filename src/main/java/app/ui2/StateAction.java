/*
 * Wraps one MutableState in a no-argument action whose variant decides whether it sets, toggles or
 * reads the value. Cases 0, 5 and 10 set true, 9 flips the value, and any value above 10 or below
 * 0 sets false. The read cases either return the value as a list, Boolean or AppConfig, or wrap or
 * call a function stored in it.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidedValue;
import config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import log.Logger;
import state.StateListener;

import kotlin.KotlinNothingValueException;

import java.util.List;

public final class StateAction implements Function0 {
    // Selects which read or update of the state this instance performs.
    public final int variant;
    public final MutableState state;

    public StateAction(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // The state holds a Function1, and each call wraps it in a new StateListener.
                return new StateListener((Function1) this.state.getValue());
            case 2:
                // The state holds a Function0, which runs on every call; its result is cast to
                // ProvidedValue.
                return (ProvidedValue) ((Function0) this.state.getValue()).invoke();
            case 3:
                State holder = this.state;
                // A null state field yields null instead of an exception.
                return holder != null ? (List) holder.getValue() : null;
            case 4:
                return (Boolean) this.state.getValue();
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                // Cases 6, 7 and 8 share one rule: a non-null AppConfig is returned, and a null
                // one is logged and ends in KotlinNothingValueException.
                AppConfig appConfig = (AppConfig) this.state.getValue();
                if (appConfig != null) {
                    return appConfig;
                }
                Logger.error("Required value was null.");
                throw new KotlinNothingValueException();
            case 7:
                AppConfig appConfig2 = (AppConfig) this.state.getValue();
                if (appConfig2 != null) {
                    return appConfig2;
                }
                Logger.error("Required value was null.");
                throw new KotlinNothingValueException();
            case 8:
                AppConfig appConfig3 = (AppConfig) this.state.getValue();
                if (appConfig3 != null) {
                    return appConfig3;
                }
                Logger.error("Required value was null.");
                throw new KotlinNothingValueException();
            case 9:
                MutableState state2 = this.state;
                // Reads, then writes the negation, so false becomes true and true becomes false. A
                // null value fails on unboxing with NullPointerException.
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
