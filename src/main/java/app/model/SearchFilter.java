/*
 * Immutable value holding a price range and an exact-match flag. Equality is value-based, so two
 * filters with the same three fields compare and hash alike.
 */
package app.model;

public final class SearchFilter {
    public final int minPrice;

    public final boolean isQueryMatchExact;
    public final int maxPrice;

    /**
     * Takes the minimum, then the maximum, then the exact flag, and stores them without checking
     * the range.
     */
    public SearchFilter(int i, int i2, boolean z) {
        this.minPrice = i;
        this.maxPrice = i2;
        this.isQueryMatchExact = z;
    }

    /** The price range and exact match under the names PromoCodeTask kind 5 reads them by. */
    public int getStart() {
        return minPrice;
    }

    public int getEnd() {
        return maxPrice;
    }

    public boolean getEnabled() {
        return isQueryMatchExact;
    }

    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise all three fields must match.
        if (this != obj) {
            if (!(obj instanceof SearchFilter)) {
                return false;
            }
            SearchFilter searchFilter = (SearchFilter) obj;
            if (this.minPrice != searchFilter.minPrice || this.maxPrice != searchFilter.maxPrice || this.isQueryMatchExact != searchFilter.isQueryMatchExact) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: min 100, max 500 and exact true give (100*31+500)*31+1231 = 112831.
        int i = Integer.hashCode(this.minPrice) * 31;
        int combined = (Integer.hashCode(this.maxPrice) + i) * 31;
        return Boolean.hashCode(this.isQueryMatchExact) + combined;
    }

    public String toString() {
        return "SearchFilter(minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", isQueryMatchExact=" + this.isQueryMatchExact + ')';
    }
}
