/*
 * Contract for running a decay from a start velocity, given an ambient animation and a
 * continuation.
 */
package app.motion2;

public interface DecayAnimationSpec {
    Object animateDecay(FloatAnimation ambientAnimation, float velocity, kotlin.coroutines.Continuation continuation);
}
