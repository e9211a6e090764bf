package app.network3;

import java.util.Map;

import app.collections.MapUtils;
import app.core.OfferPair;

public abstract class ApiConfig {
    /**
     * Holds a single entry, under the key API_HOST.
     */
    public static final Map apiConstants = MapUtils.mapOf(new OfferPair("API_HOST", "https://back.example/api/"));
}
