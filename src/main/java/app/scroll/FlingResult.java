/*
 * An immutable pair holding the interpolated position and slope produced by
 * CubicBezier.solveCurve, with value equality on both floats.
 */
package app.scroll;

public final class FlingResult {

    /**
     * The curve value at the requested fraction; it is exactly 1 when the fraction is 1.
     */
    public final float distanceCoefficient;

    /**
     * The slope of the sampled cell, in curve units per unit of fraction; it is 0 when the
     * fraction is 1.
     */
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult other = (FlingResult) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.distanceCoefficient, other.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, other.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient=")
                .append(this.velocityCoefficient).append(')').toString();
    }
}
