/*
 * Maps a SelectableInfo and an index to a position encoded as a long.
 */
package app.selection;

import androidx.compose.foundation.text.selection.SelectableInfo;

public interface TouchPositionProvider {
   long touchPosition(SelectableInfo source, int index);
}
