/*
 * Holds one UpdateDelegate, fixed when the holder is built.
 */
package app.update2;

public final class UpdateHolder {
    public final UpdateDelegate delegate;

    public UpdateHolder(UpdateDelegate delegate) {
        this.delegate = delegate;
    }
}
