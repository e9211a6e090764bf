package app.search2;

/**
 * A StateBase carrying one immutable visible flag set at construction.
 */
public final class VisibleState extends StateBase {
    public final boolean visible;

    public VisibleState(boolean visible) {
        this.visible = visible;
    }
}
