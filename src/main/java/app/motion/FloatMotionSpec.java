package app.motion;

import app.config.ConfigHolder;

public interface FloatMotionSpec extends VectorizedSpec {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    /**
     * The end value is the curve evaluated at its own full duration.
     */
    default float getEndValue(float initialValue, float targetValue, float initialVelocity) {
        return getValueFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    @Override // app.motion.VectorizedSpec
    default VectorSpecProvider vectorize(ValueConverter converter) {
        return new ConfigHolder(this);
    }
}
