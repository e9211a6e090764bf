/*
 * Draw-scope function that builds a handle image from half the cached width. It returns
 * onDrawWithContent with a DrawCommand combining the action, isStart, that image and a BrushLambda
 * built from size.
 */
package app.selection;

import app.drawing.DrawCommand;
import app.functions.Function1;
import app.functions.NoArgFunction;
import app.graphics.Brush;
import app.graphics.BrushLambda;
import app.graphics.draw.DrawScope;
import app.selection.handles.BrushFactory;

public final class SelectionAnchorAction implements Function1 {
   public final long size;
   public final NoArgFunction action;
   public final boolean isStart;

    public SelectionAnchorAction(long size, NoArgFunction action, boolean isStart) {
        this.size = size;
        this.action = action;
        this.isStart = isStart;
    }

   @Override
   public final Object invoke(Object receiver) {
      DrawScope scope = (DrawScope)receiver;
      // The cache size holds the width as float bits in its upper 32 bits, so a width of 50.0
      // yields 25.0 here.
      Brush image = BrushFactory.createHandleImage(scope, Float.intBitsToFloat((int)(scope.cacheParams.getSize() >> 32)) / 2.0F);
      BrushLambda filter = new BrushLambda(this.size, 5);
      return scope.onDrawWithContent(new DrawCommand(this.action, this.isStart, image, filter));
   }
}
