/*
 * At class load, builds a shared ComposeStaticValue from SelectionFactory with argument 0 and a
 * shared LockObject with argument 4.
 */
package app.selection;

import app.compose.effects.ComposeStaticValue;
import app.locks.LockObject;

public abstract class SelectionDefaults2 {
   public static final ComposeStaticValue textStyle;
   public static final LockObject lock;

     static {
        SelectionFactory factory = new SelectionFactory(0);
        textStyle = new ComposeStaticValue(factory);
        lock = new LockObject(4);
     }
}
