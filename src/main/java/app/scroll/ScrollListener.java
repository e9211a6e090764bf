/*
 * Wraps one two-argument callback, stored exactly as given at construction.
 */
package app.scroll;

import kotlin.jvm.functions.Function2;

public final class ScrollListener {

    public final Function2 onScroll;

    public ScrollListener(Function2 listener) {
        this.onScroll = listener;
    }
}
