/*
 * Stores every argument of a FilterSheetContent call so the Compose runtime can restart that
 * composable. When its recompose scope is invalidated, the runtime calls invoke with a Composer,
 * which replays the same arguments with adjusted changed flags. All fields are final, so each
 * replay passes exactly the values captured at construction.
 */
package app.filter.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WindowCounterUpdate implements Function2<Object, Object, Object> {
    /**
     * Fields hold the constructor arguments in declaration order and are passed to
     * FilterSheetContent in that same order, so reordering either side changes which argument
     * lands in which parameter.
     */
    public final Modifier context;
    public final ImmutableList source;
    public final ImmutableList listener;
    public final boolean durable;
    public final boolean enabled;
    public final String name;
    public final String label;
    public final Function0 callback;
    public final Function1 resolver;
    public final int mode;

    public WindowCounterUpdate(
            Modifier modifier,
            ImmutableList filterState,
            ImmutableList offerList,
            boolean flag,
            boolean enabled,
            String title,
            String subtitle,
            Function0 primaryAction,
            Function1 secondaryAction,
            int changed
    ) {
        this.context = modifier;
        this.source = filterState;
        this.listener = offerList;
        this.durable = flag;
        this.enabled = enabled;
        this.name = title;
        this.label = subtitle;
        this.callback = primaryAction;
        this.resolver = secondaryAction;
        this.mode = changed;
    }

    // Re-invokes FilterSheetContent with the captured arguments.
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Throws ClassCastException unless the first argument is a Composer. The second argument is
        // ignored.
        Composer composer = (Composer) composerObject;
        // Setting bit 0 forces the replayed call to run its body instead of skipping; for example
        // mode 6 becomes 7, and updateChangedFlags then rewrites the flags for the restarted call.
        int changedFlags = mode | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);

        FilterSheetKt.FilterSheetContent(
                context,
                source,
                listener,
                durable,
                enabled,
                name,
                label,
                callback,
                resolver,
                composer,
                updatedFlags
        );

        return Unit.INSTANCE;
    }
}
