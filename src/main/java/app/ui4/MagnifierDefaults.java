package app.ui4;

import android.os.Build;

public abstract class MagnifierDefaults {
    public static final a3.y_2 MagnifierPositionKey = new a3.y_2("MagnifierPositionInRoot");

    /**
     * The magnifier needs API level 28 or later.
     */
    public static final boolean supportsMagnifier() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
