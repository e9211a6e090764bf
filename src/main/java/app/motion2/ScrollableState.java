package app.motion2;

public final class ScrollableState extends s1.o_2 implements s2.a2_2 {

    /**
     * One shared instance, returned by every call to h.
     */
    public static final jb.g_2 DEFAULT_SPRING = new jb.g_2();
    public boolean isAttached;

    @Override
    public final Object h() {
        return DEFAULT_SPRING;
    }
}
