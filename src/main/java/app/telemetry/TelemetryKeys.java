package app.telemetry;

import g9.d_2;

public abstract class TelemetryKeys {
    public static final d_2 clientTelemetry = new d_2("CLIENT_TELEMETRY");

    /**
     * Array of every key declared in this class, which is clientTelemetry alone.
     */
    public static final d_2[] allKeys = {clientTelemetry};
}
