/*
 * Static animation defaults for offsets: a NaN vector, a converter pair, a visibility threshold,
 * and a spec built from that threshold.
 */
package app.selection;

import app.geometry.PointOffset;
import app.motion.ConverterFunction;
import app.motion.FloatOffset;
import app.motion.ShapeSpec;
import app.motion.SpacingSpec;

public abstract class SelectionColors {
   public static final FloatOffset unspecifiedVector = new FloatOffset(Float.NaN, Float.NaN);
   public static final SpacingSpec offsetConverter;
   public static final long visibilityThreshold;
   public static final ShapeSpec animationSpec;

   static {
      ConverterFunction toVector = new ConverterFunction(14);
      ConverterFunction fromVector = new ConverterFunction(15);
      offsetConverter = new SpacingSpec(toVector, fromVector);
      // packs 0.01 into both halves of the offset
      visibilityThreshold = (long)Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
      // The spec must come after visibilityThreshold in this block, because it reads the
      // threshold's value.
      animationSpec = new ShapeSpec(3, new PointOffset(visibilityThreshold));
   }

}
