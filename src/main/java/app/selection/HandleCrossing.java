/*
 * Three states relating selection handles: crossed, not crossed, collapsed.
 */
package app.selection;

public enum HandleCrossing {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED;

}
