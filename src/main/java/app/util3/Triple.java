package app.util3;

/**
 * Triple — Represents a group of three values
 */
public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Any argument may be null; the fields are final, but the referenced objects may still change.
     */
    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
