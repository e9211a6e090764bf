package app.motion2;

/**
 * LayoutLoader subtype holding an animation, a flag and a packed long position.
 */
public final class FloatFlingState extends LayoutLoader {
    public m2.v_2 animation;
    public boolean flag;
    public long position;
}
