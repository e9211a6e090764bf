/*
 * Holds one object or none. The no-argument constructor gives an empty value, the other
 * constructor rejects null with NullPointerException, and get throws NoSuchElementException when
 * empty, so check isPresent first.
 */
package app.view;

import java.util.NoSuchElementException;

public final class OptionalValue {

    public final Object value;

    public OptionalValue() {
        value = null;
    }

    public OptionalValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }

        this.value = value;
    }

    public final Object get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public final boolean isPresent() {
        return value != null;
    }
}
