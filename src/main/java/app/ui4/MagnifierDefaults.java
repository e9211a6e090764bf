/*
 * Holds the semantics key under which a magnifier's position is published, and reports magnifier
 * support only on API 28 or later.
 */
package app.ui4;

import android.os.Build;

public abstract class MagnifierDefaults {
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey MagnifierPositionKey = new androidx.compose.ui.semantics.SemanticsPropertyKey("MagnifierPositionInRoot", false);

    public static final boolean supportsMagnifier() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
