package app.motion2;

/**
 * Static holder for two motion defaults created once at class load: a spring built by s.e_2.r and
 * a u.q_2 built with 17.
 */
public abstract class MotionDefaults {

    public static final s.w1_2 defaultSpring = s.e_2.r(0, 0, null, 7);

    public static final u.q_2 defaultTween = new u.q_2(17);

    static {
        float fMax = Math.max(1.0E-7f, Math.abs(0.1f));
        float fMax2 = Math.max(1.0E-4f, 1.0f);
    }
}
