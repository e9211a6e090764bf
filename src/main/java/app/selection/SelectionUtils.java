/*
 * Provides a static clear method whose body performs no work.
 */
package app.selection;

public abstract class SelectionUtils {
   public static void clear() {
   }
}
