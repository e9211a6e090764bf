/*
 * Pairs an Animatable with the packed size it started from; equality and hashing use both.
 */
package app.scroll;

public final class AnimData {

    public final androidx.compose.animation.core.Animatable anim;
    /**
     * Width sits in the high 32 bits and height in the low 32, so 3 by 4 is stored as 3<<32|4 and
     * prints as "3 x 4".
     */
    public long startSize;

    public AnimData(androidx.compose.animation.core.Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimData)) {
            return false;
        }
        AnimData other = (AnimData) obj;
        if (!this.anim.equals(other.anim)) {
            return false;
        }
        // Packed sizes are compared as IntSize does, by their packed value.
        if (this.startSize != other.startSize) {
            return false;
        }
        return true;
    }

    /**
     * startSize is mutable and feeds the hash, so changing it changes hashCode; this matters while
     * the object sits in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + ((int) (this.startSize >> 32)) + " x " + ((int) this.startSize) + ")";
    }
}
