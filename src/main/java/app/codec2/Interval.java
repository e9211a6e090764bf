package app.codec2;

/**
 * The base of the numeric string helpers; it declares nothing.
 */
public abstract class Interval {
}
