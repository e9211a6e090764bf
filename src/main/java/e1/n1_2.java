package e1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that turns a flag over (written from its one caller, ButtonBarContent kind 0, where kind 1
 * is a favourite's menu flag: the action button shows while it is off, the share button while on).
 */
public final class n1_2 implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    public n1_2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return Unit.INSTANCE;
    }
}
