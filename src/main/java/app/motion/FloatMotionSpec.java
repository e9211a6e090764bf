/*
 * Float animation spec given as a duration plus value and velocity functions of play time, initial
 * value, target and start velocity; the default end value is the value function evaluated at the
 * full duration.
 */
package app.motion;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public interface FloatMotionSpec extends FloatAnimationSpec {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    default float getEndValue(float initialValue, float targetValue, float initialVelocity) {
        return getValueFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    @Override // androidx.compose.animation.core.FloatAnimationSpec
    default VectorizedFloatAnimationSpec vectorize(TwoWayConverter converter) {
        // The converter is not consulted; the vectorized spec wraps this float spec as it is.
        return new VectorizedFloatAnimationSpec(this);
    }
}
