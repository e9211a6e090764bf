package app.motion2;

/**
 * Mutable LayoutLoader subclass holding a pointer change and a long position; the change is null
 * until set.
 */
public final class LongFlingState extends LayoutLoader {
    public androidx.compose.ui.input.pointer.PointerInputChange animation;
    public long position;
}
