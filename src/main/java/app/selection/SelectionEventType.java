/*
 * Four selection event kinds: Up, Drag, Timeout and Cancel.
 */
package app.selection;

public enum SelectionEventType {
   Up,
   Drag,
   Timeout,
   Cancel;

}
