package app.network3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ApiConfig {
    /**
     * Holds a single entry, under the key API_HOST.
     */
    public static final Map apiConstants = MapsKt.mapOf(new Pair("API_HOST", "https://back.example/api/"));

    /**
     * The base URL that Retrofit is built with: the API_HOST setting (a system property, which the
     * start command and the tests set to the local backend), else the API_HOST default above.
     */
    public static String getApiHost() {
        return System.getProperty("API_HOST", (String) apiConstants.get("API_HOST"));
    }
}
