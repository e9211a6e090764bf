package app.layout2;

import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;

import collections.ValueCollection;

import core.UnitValue;

import functions.ComposableContent;
import functions.NoArgFunction;

import lambdas.ComposeLambda;

import modifiers.Modifier;

/**
 * Re-runs SwipeToDismiss with the arguments captured from an earlier call.
 */
public final class ContentLayoutFunction implements ComposableContent {
    public final int $changed;
    public final Modifier $modifier;
    public final SwipeState content;
    public final boolean enabled;
    public final ValueCollection dragState;
    public final NoArgFunction onStart;
    public final NoArgFunction onEnd;
    public final ComposeLambda enterSpec;
    public final ComposeLambda exitSpec;

    public ContentLayoutFunction(Modifier modifier, SwipeState swipeState, boolean z, ValueCollection valueCollection, NoArgFunction noArgFunction, NoArgFunction noArgFunction2, ComposeLambda composeLambda, ComposeLambda exitLambda, int i) {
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
        // p0 must be a Composer and p1 an Integer, or the casts throw. The Integer's value is
        // dropped.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set on the captured flags before they are updated, whatever the stored value
        // held.
        int flags = ComposeUtils.updateChangedFlags(this.$changed | 1);
        SwipeToDismissKt.SwipeToDismiss(this.$modifier, this.content, this.enabled, this.dragState, this.onStart, this.onEnd, this.enterSpec, this.exitSpec, composer, flags);
        return UnitValue.INSTANCE;
    }
}
