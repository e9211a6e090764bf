/*
 * Names two states, Collapsed and Expanded, with no fields or methods of its own.
 */
package app.search3;

public enum ExpandState {
    Collapsed,
    Expanded,
}
