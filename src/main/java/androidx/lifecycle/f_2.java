/*
 * Observer interface with four owner callbacks, each an empty default, so implementers override
 * only those they need.
 */
package androidx.lifecycle;

public interface f_2 extends LifecycleObserver {
    default void c(LifecycleOwner owner) {
    }

    default void k(LifecycleOwner owner) {
    }

    default void r(LifecycleOwner owner) {
    }

    default void t(LifecycleOwner owner) {
    }
}
