/*
 * Abstract subclass of Interval that adds no members of its own.
 */
package app.codec2;

public abstract class AbstractNumeric extends Interval {
}
