/*
 * Models a spring as a float animation: a shared SpringSolver gives position and velocity at a
 * play time, and getDurationNanos estimates analytically how long the spring takes to settle, then
 * refines that estimate numerically. Each value or velocity query first writes the requested
 * target into the solver and then solves from the initial value and velocity. Settling is measured
 * in units of scale, so the spring counts as settled once it is within one scale unit of the
 * target.
 */
package app.motion;

public final class FloatSpringMotion implements FloatMotionSpec {
    public final float scale;
    public final SpringSolver springState;

    public FloatSpringMotion(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        SpringSolver springSolver = new SpringSolver();
        springSolver.target = 1.0f;
        // The solver is seeded with target 1, angular frequency √50 and damping 1 before the
        // arguments overwrite damping and frequency.
        springSolver.angularFrequency = Math.sqrt(50.0d);
        springSolver.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            Preconditions.require("Damping ratio must be non-negative");
        }
        springSolver.dampingRatio = dampingRatio;
        double d = springSolver.angularFrequency;
        if ((float) (d * d) <= 0.0f) {
            Preconditions.require("Spring stiffness constant must be positive.");
        }
        // Frequency is stored as √stiffness, so squaring it in getDurationNanos gives the
        // stiffness back.
        springSolver.angularFrequency = Math.sqrt(stiffness);
        this.springState = springSolver;
    }

    @Override // app.motion.FloatMotionSpec
    public final float getEndValue(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    @Override // app.motion.FloatMotionSpec
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Nanoseconds are truncated to whole milliseconds, so any play time under 1,000,000 ns
        // solves as 0 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver springSolver = this.springState;
        springSolver.target = targetValue;
        // solve packs two floats into one long, and this method reads its low 32 bits back as the
        // position.
        return Float.intBitsToFloat((int) (springSolver.solve(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override // app.motion.FloatMotionSpec
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver springSolver = this.springState;
        springSolver.target = targetValue;
        // The high 32 bits of the same packed result carry the velocity.
        return Float.intBitsToFloat((int) (springSolver.solve(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override // app.motion.FloatMotionSpec
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSolver springSolver = this.springState;
        double frequency = springSolver.angularFrequency;
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = springSolver.dampingRatio;
        float scale = this.scale;
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long durationMillis;
        // With no damping the spring never settles. 9223372036854 ms is Long.MAX_VALUE divided by
        // 1,000,000, so the final conversion to nanoseconds does not overflow.
        if (dampingRatio == 0.0f) {
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double startVelocity = velocity;
            double startDisplacement = displacement;
            double threshold = 1.0f;
            // dampingTerm is 2·ζ·√k, and r1 and r2 are the roots of r² + dampingTerm·r + k = 0.
            // When the discriminant is negative, r1 is the real part of the complex roots and
            // imaginaryPart is their imaginary part.
            double dampingTerm = damping * 2.0 * Math.sqrt(stiffnessValue);
            double discriminant = dampingTerm * dampingTerm - stiffnessValue * 4.0;
            double realRoot;
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negDamping = -dampingTerm;
            double r1 = (negDamping + realRoot) * 0.5;
            double imaginaryPart = imaginaryRoot * 0.5;
            double r2 = (negDamping - realRoot) * 0.5;
            if (startDisplacement == 0.0 && startVelocity == 0.0) {
                durationMillis = 0L;
            } else {
                // A negative displacement is mirrored to a positive one by also flipping the
                // velocity, so the cases below only handle a start above the target.
                if (startDisplacement < 0.0) {
                    startVelocity = -startVelocity;
                }
                double absDisplacement = Math.abs(startDisplacement);
                double step = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    // Overdamped: estimate from both exponential terms, then refine with Newton's method
                    double rootDiff = r1 - r2;
                    // c1 and c2 solve x(t) = c1·e^(r1·t) + c2·e^(r2·t) with x(0) = |displacement|
                    // and x'(0) = velocity. The first guess is the later finite time at which
                    // either term alone reaches the threshold.
                    double c2 = (r1 * absDisplacement - startVelocity) / rootDiff;
                    double c1 = absDisplacement - c2;
                    time = Math.log(Math.abs(threshold / c1)) / r1;
                    double time2 = Math.log(Math.abs(threshold / c2)) / r2;
                    // This bit test holds only for finite doubles, so it drops infinite or NaN
                    // guesses produced by the logarithms.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double c1r1 = c1 * r1;
                    // peakTime is where x'(t) = 0. It is NaN or non-positive when the curve never
                    // turns, and in that case the search targets x = +1 from above.
                    double peakTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (peakTime > 0.0) {
                            double peakPart = Math.exp(r1 * peakTime) * c1;
                            // If the overshoot past the target stays under the threshold, the
                            // search targets x = +1. Otherwise threshold stays 1, so the search
                            // solves x = -1 on the far side, starting from the inflection point
                            // where x''(t) = 0.
                            if (-(Math.exp(peakTime * r2) * c2 + peakPart) < threshold) {
                                threshold = -threshold;
                                time = c2 > 0.0 && c1 < 0.0 ? 0.0 : time;
                            } else {
                                time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        threshold = -threshold;
                    }
                    double firstTerm = Math.exp(r1 * time) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method is skipped when the slope at the starting guess is below
                    // 0.0001 in magnitude, because dividing by that slope would throw the next
                    // guess far off.
                    if (!(Math.abs(Math.exp(r2 * time) * c2r2 + firstTerm) < 0.0001)) {
                        int i = 0;
                        // Newton iterations on x(t) + threshold = 0 stop once a step moves the
                        // time by at most 0.001 s, or after 100 tries.
                        while (step > 0.001 && i < 100) {
                            i++;
                            double exponent1 = r1 * time;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * time;
                            double position = Math.exp(exponent2) * c2 + term1 + threshold;
                            double derivativeTerm = Math.exp(exponent1) * c1r1;
                            double nextTime = time - position / (Math.exp(exponent2) * c2r2 + derivativeTerm);
                            step = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0) {
                    // Underdamped: time until the envelope falls below the threshold
                    double coefficient = (startVelocity - r1 * absDisplacement) / imaginaryPart;
                    // Example: stiffness 100, damping 0.5, displacement 100 and velocity 0 give r1
                    // = -5, imaginaryPart ≈ 8.66, coefficient ≈ 57.7 and amplitude ≈ 115.5. The
                    // time is then ln(1/115.5)/-5 ≈ 0.95 s, which is returned as 949,000,000 ns.
                    time = Math.log(threshold / Math.sqrt(coefficient * coefficient + absDisplacement * absDisplacement)) / r1;
                } else {
                    // Critically damped: estimate, then refine with Newton's method
                    double r1Displacement = r1 * absDisplacement;
                    // Critically damped motion is x(t) = (|displacement| + c2·t)·e^(r1·t), where
                    // c2 is fixed by the start velocity.
                    double c2 = startVelocity - r1Displacement;
                    time = Math.log(Math.abs(threshold / absDisplacement)) / r1;
                    double log;
                    double logStart = log = Math.log(Math.abs(threshold / c2));
                    // Six fixed-point rounds approximate the time at which the c2·t·e^(r1·t) term
                    // alone reaches the threshold, since that equation has no plain logarithmic
                    // solution.
                    for (int i = 0; i < 6; i++) {
                        log = logStart - Math.log(Math.abs(log / r1));
                    }
                    double time2 = log / r1;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double peakTime = -(r1Displacement + c2) / (r1 * c2);
                    double peakExponent = r1 * peakTime;
                    double peakPart = Math.exp(peakExponent) * absDisplacement;
                    double peakValue = Math.exp(peakExponent) * (c2 * peakTime) + peakPart;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (!(peakTime > 0.0) || !(-peakValue < threshold)) {
                            // When the overshoot reaches the threshold, the search solves x = -1,
                            // starting from the inflection point where x''(t) = 0.
                            time = -(2.0 / r1) - absDisplacement / c2;
                        } else {
                            // With a small overshoot the search solves x = +1 instead, starting
                            // from time 0 when c2 is negative.
                            if (c2 < 0.0 && absDisplacement > 0.0) {
                                time = 0.0;
                            }
                            threshold = -threshold;
                        }
                    } else {
                        threshold = -threshold;
                    }
                    int i = 0;
                    while (step > 0.001 && i < 100) {
                        i++;
                        double exponent = r1 * time;
                        double nextTime = time
                                - (Math.exp(exponent) * (c2 * time + absDisplacement) + threshold) / (Math.exp(exponent) * ((1 + exponent) * c2 + r1Displacement));
                        step = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }
}
