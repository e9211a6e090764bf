/*
 * Handle size constants, the semantics key for SelectionHandleInfo, and a helper that shifts a
 * packed offset.
 */
package app.selection;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleDefaults {
   public static final float handleWidth;
   public static final float handleHeight;
   public static final SemanticsPropertyKey handleTag;

   static {
      handleWidth = 25;
      handleHeight = handleWidth;
      handleTag = new SemanticsPropertyKey("SelectionHandleInfo", false);
   }

   // moves a packed x/y offset up by one
   public static final long adjustPosition(long position) {
      float x = Float.intBitsToFloat((int) (position >> 32));
      // x sits in the upper 32 bits and y in the lower 32 as float bits; (10.0, 20.0) becomes
      // (10.0, 19.0).
      float y = Float.intBitsToFloat((int) (position & 0xffffffffL)) - 1.0F;
      long xBits = Float.floatToRawIntBits(x);
      // Masking y's bits stops sign extension of a negative y from overwriting x.
      return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
   }
}
