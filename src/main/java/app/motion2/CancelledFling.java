/*
 * Immutable FlingResult recording whether a fling was cancelled, together with a duration value.
 */
package app.motion2;

public final class CancelledFling extends FlingResult {
    public final long duration;
    public final boolean isCancelled;

    public CancelledFling(boolean isCancelled, long duration) {
        this.duration = duration;
        this.isCancelled = isCancelled;
    }
}
