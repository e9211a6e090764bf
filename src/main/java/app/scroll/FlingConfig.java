package app.scroll;

import app.compose.effects.f1_2;

public final class FlingConfig {

    public final ScrollSpec scrollSpec;
    public final OverscrollSpec overscroll;
    public final f1_2 friction;
    public final ScrollListener scrollable;

    public FlingConfig(ScrollSpec scrollSpec, OverscrollSpec overscroll, float friction, ScrollListener scrollable) {
        this.scrollSpec = scrollSpec;
        this.overscroll = overscroll;
        // Friction is kept in an f1_2 wrapper rather than as a plain float.
        this.friction = new f1_2(friction);
        this.scrollable = scrollable;
    }
}
