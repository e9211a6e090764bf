/*
 * Measure policy that measures every child with the same incoming constraints and sizes the layout
 * to the largest child width and the largest child height. Placement is left to a PlacementLambda
 * over the measured list.
 */
package app.selection;

import java.util.ArrayList;
import java.util.List;

import app.collections.EmptyMap;
import app.layout.LayoutMeasurePolicy;
import app.layout.LayoutResult;
import app.layout.Measurable;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.layout.placement.PlacementLambda;

public final class SelectionMeasurePolicy implements LayoutMeasurePolicy {
   public static final SelectionMeasurePolicy INSTANCE = new SelectionMeasurePolicy();

   @Override
   public final LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
      ArrayList placeables = new ArrayList<>(measurables.size());
      int size = measurables.size();
      int width = 0;
      int height = 0;

      // Width and height are maxima taken separately: children 30x10 and 20x40 give a 30x40
      // layout, and no children give 0x0.
      for(int index = 0; index < size; index++) {
         Placeable placeable = ((Measurable)measurables.get(index)).measure(constraints);
         width = Math.max(width, placeable.width);
         height = Math.max(height, placeable.height);
         placeables.add(placeable);
      }

      // The placeables keep the order of measurables, and PlacementLambda receives them along with
      // the argument 2.
      PlacementLambda placement = new PlacementLambda(placeables, 2);
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }
}
