package app.motion2;

/**
 * Mutable LayoutLoader subclass carrying a flag and a TriState; the TriState is null until
 * assigned.
 */
public final class FlingResultState extends LayoutLoader {
    public boolean flag;
    public TriState state;
}
