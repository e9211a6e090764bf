/*
 * Duration-based vectorized spec whose total time is delay plus duration, each unit worth
 * 1,000,000 ns; for example, delay 100 and duration 300 give 400,000,000 ns.
 */
package app.motion;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public interface DelayedProgressSpec extends VectorizedDurationBasedAnimationSpec {
    int getDelayFrames();

    int getDurationFrames();

    @Override
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        int delayFrames = getDelayFrames();
        return (getDurationFrames() + delayFrames) * 1000000L;
    }
}
