/*
 * Immutable pairing of an integer site with a double duration, compared and hashed by value.
 */
package app.model;

public final class SitesDuration {
    public final int site;
    public final double duration;

    public SitesDuration(int i, double d) {
        this.site = i;
        this.duration = d;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SitesDuration)) {
                return false;
            }
            SitesDuration sitesDuration = (SitesDuration) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (this.site != sitesDuration.site || Double.compare(this.duration, sitesDuration.duration) != 0) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The site times 31 plus the duration's bit-derived hash, wrapping on overflow.
        return Double.hashCode(this.duration) + (Integer.hashCode(this.site) * 31);
    }

    public String toString() {
        return "SitesDuration(site=" + this.site + ", duration=" + this.duration + ')';
    }
}
