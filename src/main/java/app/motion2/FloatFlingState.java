package app.motion2;

/**
 * Mutable LayoutLoader subclass holding a pointer change, a flag and a long position, all at
 * defaults until set.
 */
public final class FloatFlingState extends LayoutLoader {
    public androidx.compose.ui.input.pointer.PointerInputChange animation;
    public boolean flag;
    public long position;
}
