/*
 * Stores the arguments of a g_2.a call and replays them with the Composer received by invoke,
 * returning Unit. The second argument to invoke is not used.
 */
package app.ui.decor;

import e1.j;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import j7.g_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class TitleWrapper implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final long color;
    public final TextStyle shape;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function2 content;
    public final Function0 onClick;
    /**
     * Flags from the first call; each replay ORs in 1 and runs the value through j.G.
     */
    public final int changedFlags;

    public TitleWrapper(Modifier modifier, long color, TextStyle shape, String title, String subtitle, String hint, Function2 content, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The strings and callbacks are passed in the order they were captured: title, subtitle,
        // hint, content, then onClick.
        g_2.a(this.modifier, this.color, this.shape, this.title, this.subtitle, this.hint, this.content, this.onClick, (Composer) obj, j.G(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
