package app.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The BoxScope of a box emitted in compiled form: align(alignment) places a child in the box. */
public final class SpacerHelper {
    public static final SpacerHelper INSTANCE = new SpacerHelper();

    private SpacerHelper() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
