/*
 * Names two states, HIDDEN and SHOWN, with no fields or methods of its own.
 */
package app.search3;

public enum Visibility {
    HIDDEN,
    SHOWN,
}
