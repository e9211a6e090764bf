package app.selection;

import androidx.datastore.preferences.protobuf.k_2;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface TouchPositionProvider {
   long touchPosition(k_2 source, int index);
}
