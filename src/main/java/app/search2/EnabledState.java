/*
 * A StateBase carrying one immutable enabled flag set at construction.
 */
package app.search2;

public final class EnabledState extends StateBase {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
