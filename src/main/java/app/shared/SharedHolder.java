/*
 * Creates a single DefaultPlatformBridge during class initialisation and exposes it through the
 * static field shared.
 */
package app.shared;

import app.core.DefaultPlatformBridge;

public abstract class SharedHolder {

    public static final DefaultPlatformBridge shared;

    static {
        DefaultPlatformBridge defaultPlatformBridge = new DefaultPlatformBridge();
        shared = defaultPlatformBridge;
    }
}
