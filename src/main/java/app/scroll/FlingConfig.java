/*
 * Bundles enter and exit transitions, a friction value and a ScrollListener; only friction is
 * wrapped in state at construction.
 */
package app.scroll;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FlingConfig {

    public final EnterTransition scrollSpec;
    public final ExitTransition overscroll;
    public final MutableFloatState friction;
    public final ScrollListener scrollable;

    public FlingConfig(EnterTransition scrollSpec, ExitTransition overscroll, float friction, ScrollListener scrollable) {
        this.scrollSpec = scrollSpec;
        this.overscroll = overscroll;
        // Friction is kept in a MutableFloatState rather than as a plain float.
        this.friction = PrimitiveSnapshotStateKt.mutableFloatStateOf(friction);
        this.scrollable = scrollable;
    }
}
