/*
 * A SealedState variant carrying one int position, fixed when constructed.
 */
package app.filter;

public final class PositionState extends SealedState {
    public final int position;

    public PositionState(int p) {
        this.position = p;
    }
}
