/*
 * Fixes fling constants at class load: the platform scroll friction, ln(0.78)/ln(0.9) ≈ 2.358, and
 * that ratio minus one ≈ 1.358.
 */
package app.ui4;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
    public static final double LOG_RATIO;
    public static final double LOG_RATIO_MINUS_ONE;

    static {
        final double ratio = Math.log(0.78) / Math.log(0.9);
        LOG_RATIO = ratio;
        LOG_RATIO_MINUS_ONE = ratio - 1.0;
    }
}
