/*
 * Stores the arguments of an ItemRow.show call and replays them on invoke, using the Composer
 * passed as the first argument. The second argument is ignored and Unit is returned.
 */
package app.ui.decor;

import app.ui.items.ItemRow;

import e1.j;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class ListItemWrapper implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final long color;
    public final TextStyle shape;
    public final boolean enabled;
    public final String text;
    public final Function0 onClick;
    /**
     * Flags from the original call; on every replay the lowest bit is set and the value is passed
     * through j.G.
     */
    public final int changedFlags;

    public ListItemWrapper(Modifier modifier, long color, TextStyle shape, boolean enabled, String text, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        long color = this.color;
        TextStyle shape = this.shape;
        boolean enabled = this.enabled;
        String text = this.text;
        Function0 onClick = this.onClick;
        // Arguments keep the stored order: modifier, color, shape, enabled, text and onClick,
        // followed by the Composer and the flags.
        ItemRow.show(modifier, color, shape, enabled, text, onClick, (Composer) obj, j.G(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
