package app.scroll;

public final class AnimData {

    public final s.d_2 anim;
    /**
     * This field is mutable yet used in equals and hashCode. Changing it while the object sits in
     * a hash set breaks lookup.
     */
    public long startSize;

    public AnimData(s.d_2 anim, long startSize) {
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
        // Packed sizes are compared through q3.l_2.a.
        if (!q3.l_2.a(this.startSize, other.startSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + q3.l_2.b(this.startSize) + ")";
    }
}
