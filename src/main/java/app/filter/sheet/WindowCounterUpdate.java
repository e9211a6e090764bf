package app.filter.sheet;

import app.compose.effects.j;
import app.compose.effects.t_2;

import rd.a0_2;

import re.b_2;
import re.f_2;

import s1.p_2;

import ge.a;
import ge.c_2;
import ge.e_2;

/**
 * Captures one FilterSheetContent call. The fields are final, so every invoke repeats identical
 * arguments.
 */
public final class WindowCounterUpdate implements e_2 {
    public final p_2 context;
    public final f_2 source;
    public final b_2 listener;
    public final boolean durable;
    public final boolean enabled;
    public final String name;
    public final String label;
    public final a callback;
    public final c_2 resolver;
    public final int mode;

    public WindowCounterUpdate(
            p_2 modifier,
            f_2 filterState,
            b_2 offerList,
            boolean flag,
            boolean enabled,
            String title,
            String subtitle,
            a primaryAction,
            c_2 secondaryAction,
            int changed
    ) {
        // Field names differ from parameter names: source holds filterState, listener holds
        // offerList, and resolver holds secondaryAction.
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
        // Throws ClassCastException unless the first argument is a t_2. The second argument is
        // ignored.
        t_2 composer = (t_2) composerObject;
        // Bit 1 is forced on in every call, whatever mode held. The result of j.G, not mode, is
        // passed on.
        int changedFlags = mode | 1;
        int updatedFlags = j.G(changedFlags);

        // Arguments must stay in FilterSheetContent's parameter order.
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

        return a0_2.a;
    }
}
