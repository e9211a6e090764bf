/*
 * Animation sampled by play time for its value and velocity, which also reports its own duration
 * and value converter.
 */
package app.motion;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface TimedAnimation {
    Object getInitialValue();

    long getDurationNanos();

    boolean isInfinite();

    Object getValueAt(long playTimeNanos);

    AnimationVector getVelocityVectorAt(long playTimeNanos);

    TwoWayConverter getTypeConverter();

    default boolean isFinishedAt(long playTimeNanos) {
        // A play time exactly equal to the duration already counts as finished.
        return playTimeNanos >= getDurationNanos();
    }
}
