/*
 * Three SealedState singletons that hold no fields, so they can only be told apart by reference.
 */
package app.filter;

public final class StateConstants extends SealedState {
    public static final StateConstants LOADING = new StateConstants();
    public static final StateConstants EMPTY = new StateConstants();
    public static final StateConstants ERROR = new StateConstants();
}
