package androidx.lifecycle;

/**
 * All methods are empty defaults, so implementers override only the ones they need.
 */
public interface f_2 extends v_2 {
    default void c(w_2 owner) {
    }

    default void k(w_2 owner) {
    }

    default void r(w_2 owner) {
    }

    default void t(w_2 owner) {
    }
}
