/*
 * A restart lambda for SwipeToDismissKtKt.SwipeToDismiss. It keeps every argument of an earlier
 * call and, when Compose invokes it with a composer, calls SwipeToDismiss again with them.
 */
package app.layout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableSet;

public final class ContentLayoutFunction implements Function2 {
    /**
     * The caller's flag word from the first call, reused on every restart.
     */
    public final int $changed;
    public final Modifier $modifier;
    public final SwipeState content;
    public final boolean enabled;
    public final ImmutableSet dragState;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function3 enterSpec;
    public final Function3 exitSpec;

    public ContentLayoutFunction(Modifier modifier, SwipeState swipeState, boolean z, ImmutableSet valueCollection, Function0 noArgFunction, Function0 noArgFunction2, Function3 composeLambda, Function3 exitLambda, int i) {
        this.$modifier = modifier;
        this.content = swipeState;
        this.enabled = z;
        this.dragState = valueCollection;
        this.onStart = noArgFunction;
        this.onEnd = noArgFunction2;
        this.enterSpec = composeLambda;
        this.exitSpec = exitLambda;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The incoming int is ignored. Setting bit 0 before updateChangedFlags makes the restarted
        // call run rather than skip, while the stored parameter bits are adjusted for the restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Arguments go by position and must keep SwipeToDismiss's parameter order.
        SwipeToDismissKtKt.SwipeToDismiss(this.$modifier, this.content, this.enabled, this.dragState, this.onStart, this.onEnd, this.enterSpec, this.exitSpec, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
