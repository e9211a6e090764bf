package app.scroll;

import ge.e_2;

public final class ScrollListener {

    public final e_2 onScroll;

    /**
     * Stores the callback as given; no null check is made.
     */
    public ScrollListener(e_2 listener) {
        this.onScroll = listener;
    }
}
