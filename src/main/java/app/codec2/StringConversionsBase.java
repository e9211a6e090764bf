package app.codec2;

/**
 * The base of the string number-conversion helpers; it declares nothing.
 */
public abstract class StringConversionsBase {
}
