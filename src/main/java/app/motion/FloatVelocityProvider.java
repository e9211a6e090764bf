/*
 * Contract for a float motion queried by play time for its value and velocity, and also for the
 * time at which a value is reached, its range and its maximum.
 */
package app.motion;

public interface FloatVelocityProvider {
    float getMaxValue();

    float getValueAtTime(long playTimeNanos, float initialVelocity);

    float getValueRange(float initialValue, float initialVelocity);

    float getVelocityAtTime(float initialValue, float initialVelocity, long playTimeNanos);

    long getTimeAtValue(float value);
}
