/*
 * Declares one Play services Feature named CLIENT_TELEMETRY with version 1, and an array that
 * holds only that feature.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;

public abstract class TelemetryKeys {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] allKeys = {clientTelemetry};
}
