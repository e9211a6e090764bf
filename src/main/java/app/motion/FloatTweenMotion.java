/*
 * Eased float tween whose total duration is durationNanos plus delayNanos. getVelocityFromNanos
 * returns the interpolated value, and getValueFromNanos returns its rate of change per second.
 */
package app.motion;

import androidx.compose.animation.core.Easing;

public final class FloatTweenMotion implements FloatMotionSpec {
    public final int delayMillis;
    public final long delayNanos;
    public final Easing easing;
    public final long durationNanos;

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float velocity) {
        long j = this.durationNanos;
        return j + this.delayNanos;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // durationNanos is first subtracted from the play time, and the result is clamped to [0,
        // delayNanos]. For example, with delayMillis 300 and durationMillis 100, a play time of
        // 250 ms gives 150 ms and fraction 0.5 before easing.
        long j = playTimeNanos - this.durationNanos;
        if (j < 0) {
            j = 0;
        }
        long j2 = this.delayNanos;
        long clamped = j > j2 ? j2 : j;
        // A zero delayMillis skips the division and counts the span as complete.
        float fraction = this.delayMillis == 0 ? 1.0f : (float) clamped / j2;
        float easingValue = this.easing.transform(fraction);
        return targetValue * easingValue + (1 - easingValue) * initialValue;
    }

    public FloatTweenMotion(int delayMillis, int durationMillis, Easing easing) {
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.delayNanos = delayMillis * 1000000L;
        this.durationNanos = durationMillis * 1000000L;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long j = playTimeNanos - this.durationNanos;
        if (j < 0) {
            j = 0;
        }
        long j2 = this.delayNanos;
        if (j > j2) {
            j = j2;
        }
        // At clamped time 0 the start velocity is returned unchanged.
        if (j == 0) {
            return initialVelocity;
        }
        float previous = getVelocityFromNanos(j - 1000000, initialValue, targetValue, initialVelocity);
        // A backward difference over 1 ms, multiplied by 1000, gives the change per second.
        return (getVelocityFromNanos(j, initialValue, targetValue, initialVelocity) - previous) * 1000.0f;
    }
}
