package app.motion;

import app.checks.OfferPair;

import app.collections.MapUtils;

public abstract class SpringDefaults {
    /** Threshold values keyed by value converter. */
    public static final Object defaultSpecs;

    static {
        // Offsets use 0.01, bounds and color use 0.4, and every other listed converter uses 1. A
        // converter that is not listed has no entry.
        defaultSpecs = MapUtils.mapOf(new OfferPair[]{
                new OfferPair(VectorConverters.floatToVector, Float.valueOf(1.0f)),
                new OfferPair(VectorConverters.intToVector, Float.valueOf(1.0f)),
                new OfferPair(VectorConverters.doubleToVector, Float.valueOf(1.0f)),
                new OfferPair(VectorConverters.offsetToVector, Float.valueOf(0.01f)),
                new OfferPair(VectorConverters.pointToVector, Float.valueOf(1.0f)),
                new OfferPair(VectorConverters.sizeToVector, Float.valueOf(1.0f)),
                new OfferPair(VectorConverters.rectToVector, Float.valueOf(1.0f)),
                new OfferPair(VectorConverters.boundsToVector, Float.valueOf(0.4f)),
                new OfferPair(VectorConverters.colorToVector, Float.valueOf(0.4f))
        });
    }
}
