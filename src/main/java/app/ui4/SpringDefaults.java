/*
 * Builds DEFAULT_SPEC once at class load by wrapping a t0.n_2 created with 7 in an e1.c0_2.
 */
package app.ui4;

public abstract class SpringDefaults {
    public static final e1.c0_2 DEFAULT_SPEC;

    static {
        t0.n_2 factory = new t0.n_2(7);
        DEFAULT_SPEC = new e1.c0_2(factory);
    }
}
