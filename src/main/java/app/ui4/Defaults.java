/*
 * Sets DEFAULT_MODE to 0 once at class load, between two other static calls.
 */
package app.ui4;

public abstract class Defaults {
    public static final int DEFAULT_MODE;

    static {
        z1.y_2.d(4284900966L);
        DEFAULT_MODE = 0;
        a0.d_2.d();
    }

}
