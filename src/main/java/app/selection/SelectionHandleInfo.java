/*
 * Value object describing one selection handle for semantics: which handle it is, its packed
 * position, its anchor, and whether it is visible. SelectionHandleLayout builds one and stores it
 * under SelectionHandleDefaults.handleTag.
 */
package app.selection;

import app.geometry.PointOffset;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
   public final Handle handle;
   public final long position;
   public final SelectionHandleAnchor anchor;
   public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof SelectionHandleInfo)) {
            return false;
         }

         SelectionHandleInfo info = (SelectionHandleInfo)other;
         // handle and anchor are compared by reference, position through PointOffset.areEqual, and
         // visible directly. The same instance returns true before any field is checked.
         if(this.handle != info.handle || !PointOffset.areEqual(this.position, info.position) || this.anchor != info.anchor || this.visible != info.visible) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int handleHash = this.handle.hashCode();
      // Combines the fields as 31*(31*(31*handle + position) + anchor) + visible using each
      // field's hashCode, so a null handle or anchor throws NullPointerException.
      int hash = (handleHash * 31 + Long.hashCode(this.position)) * 31;
      return Boolean.hashCode(this.visible) + (this.anchor.hashCode() + hash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
      builder.append(this.handle);
      builder.append(", position=");
      // The position is printed through PointOffset.asString rather than as the raw long.
      builder.append((Object) PointOffset.asString(this.position));
      builder.append(", anchor=");
      builder.append(this.anchor);
      builder.append(", visible=");
      return builder.append(this.visible).append(')').toString();
   }
}
