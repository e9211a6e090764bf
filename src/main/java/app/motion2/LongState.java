package app.motion2;

/**
 * Mutable LayoutLoader subclass that adds a single long position field, starting at 0.
 */
public final class LongState extends LayoutLoader {
    public long position;
}
