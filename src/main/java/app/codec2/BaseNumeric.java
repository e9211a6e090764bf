/*
 * Abstract subclass of AbstractNumeric that adds no members or behaviour.
 */
package app.codec2;

public abstract class BaseNumeric extends AbstractNumeric {
}
