/*
 * DragHandler that computes a popup offset from the event position, the handle position, and an
 * alignment of the popup size.
 */
package app.selection;

import com.google.android.gms.internal.measurement.b4_2;

import app.popup.DragHandler;
import app.ui.modifier.SelectionRange;
import app.unit.DragContext;
import app.unit.DragEvent;
import app.unit.Offset;

public final class SelectionDragTracker implements DragHandler {
   public final SelectionRange selection;
   public final HandleSource state;
   public long lastOffset;

    public SelectionDragTracker(SelectionRange selection, HandleSource state) {
        this.selection = selection;
        this.state = state;
        this.lastOffset = 0L;
    }

   @Override
   public final long onDrag(DragEvent event, long windowSize, DragContext context, long popupSize) {
      long position = this.state.getPosition();
      // keeps the last known position while the handle has none
      if((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
         position = this.lastOffset;
      }

      this.lastOffset = position;
      long aligned = this.selection.align(popupSize, 0L, context);
      // The result adds three terms: the event position, the handle position passed through
      // b4_2.Z, and the aligned popup offset.
      return Offset.plus(Offset.plus(event.getPosition(), b4_2.Z(position)), aligned);
   }
}
