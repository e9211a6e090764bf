/*
 * Keeps its own clone of the given Bundle, which is a shallow copy, so later puts or removes on
 * the caller's Bundle are not seen. A null argument throws.
 */
package app.view;

import android.os.Bundle;

import com.google.firebase.perf.logging.AndroidLogger;

public final class SafeBundle {

    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final Bundle bundle;

    public SafeBundle() {
        this(new Bundle());
    }

    public SafeBundle(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
