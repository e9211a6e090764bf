/*
 * A SealedState variant carrying one int count, fixed when constructed.
 */
package app.filter;

public final class CountState extends SealedState {
    public final int count;

    public CountState(int n) {
        this.count = n;
    }
}
