/*
 * Remembered Function0 that returns whether the HandleSource position, with each half's sign bit
 * masked off, differs from the sentinel constant. Both modes compute this the same way;
 * SelectionHandleLayoutBuilder creates it with mode 0 or 1.
 */
package app.selection;

import kotlin.jvm.functions.Function0;

public final class VisibilityCheck implements Function0 {
   public final int mode;
   public final HandleSource state;

    public VisibilityCheck(HandleSource state, int mode) {
       this.mode = mode;
        this.state = state;
    }

   // true while the handle has a specified position
   @Override
   public final Object invoke() {
      switch(this.mode){
         case 0:
            return (this.state.getPosition() & 0x7fffffff7fffffffL) != 9205357640488583168L;
         default:
            return (this.state.getPosition() & 0x7fffffff7fffffffL) != 9205357640488583168L;
      }

   }
}
