/*
 * Captures the full argument list of a ContentBlock.show call so the call can be run again later
 * with a new Composer. invoke casts its first argument to Composer, ignores the second, and
 * replays the stored values in the same order.
 */
package app.ui.decor;

import app.ui.blocks.ContentBlock;

import e1.j;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Acts as a two-argument function whose result is always Unit.
 */
public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean active;
    public final float minWidth;
    public final float minHeight;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function2 content;
    public final Function2 label;
    public final ComposableLambdaImpl colors;
    /**
     * Flags from the original call. On each replay, invoke sets their lowest bit and passes the
     * result through j.G before forwarding.
     */
    public final int changedFlags;

    public ContentWrapper(Modifier modifier, boolean enabled, boolean checked, boolean active, float minWidth, float minHeight, Function0 onClick, Function0 onLongClick, Function2 content, Function2 label, ComposableLambdaImpl colors, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.active = active;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.label = label;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        boolean active = this.active;
        float minWidth = this.minWidth;
        float minHeight = this.minHeight;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Function2 content = this.content;
        // Every value except the Composer and the flags comes from fields fixed at construction,
        // so each replay passes identical inputs.
        ContentBlock.show(modifier, enabled, checked, active, minWidth, minHeight, onClick, onLongClick, content, this.label, this.colors, (Composer) obj, j.G(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
