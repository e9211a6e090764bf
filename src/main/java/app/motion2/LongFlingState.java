package app.motion2;

/**
 * LayoutLoader subtype holding an animation and a packed long position.
 */
public final class LongFlingState extends LayoutLoader {
    public m2.v_2 animation;
    public long position;
}
