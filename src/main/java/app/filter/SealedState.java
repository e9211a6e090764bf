/*
 * Empty abstract base extended by CountState, ItemState, PositionState and StateConstants.
 */
package app.filter;

public abstract class SealedState {
}
