package app.motion2;

/**
 * Runs a drag within a mutator scope and may suspend through the continuation.
 */
public interface MotionHandler {
    Object drag(u.d1_2 mutatorScope, ge.e_2 composableContent, vd.c_2 continuation);
}
