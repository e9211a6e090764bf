/*
 * Static lookup from each vector converter to a spring threshold: 0.01 for offsets, 0.4 for bounds
 * and colours, and 1 for every other listed converter.
 */
package app.motion;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class SpringDefaults {
    /** Threshold values keyed by value converter. */
    public static final Object defaultSpecs;

    static {
        // The map is typed as Object, so callers must cast it before a lookup. A converter that is
        // not listed has no entry.
        defaultSpecs = MapsKt.mapOf(new Pair[]{
                new Pair(VectorConverters.floatToVector, Float.valueOf(1.0f)),
                new Pair(VectorConverters.intToVector, Float.valueOf(1.0f)),
                new Pair(VectorConverters.doubleToVector, Float.valueOf(1.0f)),
                new Pair(VectorConverters.offsetToVector, Float.valueOf(0.01f)),
                new Pair(VectorConverters.pointToVector, Float.valueOf(1.0f)),
                new Pair(VectorConverters.sizeToVector, Float.valueOf(1.0f)),
                new Pair(VectorConverters.rectToVector, Float.valueOf(1.0f)),
                new Pair(VectorConverters.boundsToVector, Float.valueOf(0.4f)),
                new Pair(VectorConverters.colorToVector, Float.valueOf(0.4f))
        });
    }
}
