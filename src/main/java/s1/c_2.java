package s1;

import androidx.compose.ui.Alignment;

/** Alignment.Companion; the letters follow the order of its members (a TopStart ... o End). */
public final class c_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment i = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();

    private c_2() {
    }
}
