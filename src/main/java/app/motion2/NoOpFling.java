package app.motion2;

/**
 * Stateless FlingResult with a single shared INSTANCE and no fields.
 */
public final class NoOpFling extends FlingResult {
    public static final NoOpFling INSTANCE = new NoOpFling();
}
