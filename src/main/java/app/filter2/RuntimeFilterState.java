/*
 * Stateless value type whose equality, hash and text come from a constant rating rather than any
 * field.
 */
package app.filter2;

// The accuracy rating is always 0.0.
public final class RuntimeFilterState {
    @Override
    public final boolean equals(Object other) {
        // Both sides of the compare are the constant 0.0f, so any RuntimeFilterState equals any
        // other.
        return this == other || (other instanceof RuntimeFilterState && Float.compare(0.0f, 0.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }

    @Override
    public final String toString() {
        return "RuntimeFilterState(accuracyRating=0.0)";
    }
}
