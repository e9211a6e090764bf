/*
 * Singleton navigation target for the Settings route that asks for state restoration. Any two
 * instances are equal, and a fixed hash keeps that consistent.
 */
package app.navigation4;

public final class SettingsDestination extends BaseNavigator {
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1729021623;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    @Override
    public final boolean shouldRestoreState() {
        return true;
    }

    @Override
    public final String getRoute() {
        return "Settings";
    }
}
