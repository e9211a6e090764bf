/*
 * CategoryMatcher subtype whose only code forwards its registry and platform bridge to the parent
 * constructor.
 */
package app.serialization;

import app.core.DefaultPlatformBridge;

public final class ObjectAdapter extends CategoryMatcher {

    public ObjectAdapter(SerializerRegistry registry,
                         DefaultPlatformBridge platformBridge) {
        super(registry, platformBridge);
    }
}
