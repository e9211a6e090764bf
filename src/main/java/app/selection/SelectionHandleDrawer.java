/*
 * Function2 that calls BrushFactory.selectionHandle with the captured handle source, isStart,
 * brush position, visibility, colour, width and modifier, passing along the composer it receives.
 */
package app.selection;

import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.core.UnitValue;
import app.functions.Function2;
import app.graphics.brush.BrushPosition;
import app.selection.handles.BrushFactory;
import app.ui.modifier.Modifier;

public final class SelectionHandleDrawer implements Function2 {
   public final HandleSource state;
   public final boolean isStart;
   public final BrushPosition offset;
   public final boolean visible;
   public final long color;
   public final float width;
   public final Modifier modifier;
   public final int flags;

    public SelectionHandleDrawer(HandleSource state, boolean isStart, BrushPosition offset, boolean visible, long color, float width, Modifier modifier, int flags) {
        this.state = state;
        this.isStart = isStart;
        this.offset = offset;
        this.visible = visible;
        this.color = color;
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The caller's changed value is only cast and null-checked. The captured flags with bit 0
      // set go through updateChangedFlags instead; for example, flags 48 become 49.
      int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
      BrushFactory.selectionHandle(this.state, this.isStart, this.offset, this.visible, this.color, this.width, this.modifier, composer, changed);
      return UnitValue.INSTANCE;
   }
}
