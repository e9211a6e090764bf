package app.scroll;

import app.compose.effects.j;
import app.compose.effects.j1_2;

public final class ScrollabilityState implements q2.g1_2 {

    public final j1_2 scrollable;

    public ScrollabilityState(boolean scrollable) {
        this.scrollable = j.x(scrollable);
    }

    @Override
    public final Object f() {
        // Returns itself so readers can recognise it by instanceof.
        return this;
    }
}
