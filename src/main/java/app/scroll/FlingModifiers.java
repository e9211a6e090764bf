package app.scroll;

import s1.p_2;

public abstract class FlingModifiers {

    // Packed size marking that no size has been measured yet.
    public static final long unspecifiedSize = (((long) Integer.MIN_VALUE) << 32) | (((long) Integer.MIN_VALUE) & 4294967295L);

    public static p_2 withFling(p_2 modifier) {
        // Packs width 1 in the high 32 bits and height 1 in the low 32 bits.
        long value = (((long) 1) << 32) | (((long) 1) & 4294967295L);
        s.c1_2 spec = s.e_2.q(1, new q3.l_2(value));
        return w1.h_2.c(modifier).e(new FlingElement(spec));
    }
}
