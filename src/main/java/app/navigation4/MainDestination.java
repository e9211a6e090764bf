/*
 * Singleton navigation target for the Main route that asks for state restoration. All instances
 * compare equal, and the constant hash matches that.
 */
package app.navigation4;

public final class MainDestination extends Destination {
    public static final MainDestination INSTANCE = new MainDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 686199651;
    }

    @Override
    public final String toString() {
        return "Main";
    }

    @Override
    public final boolean shouldRestoreState() {
        return true;
    }

    @Override
    public final String getRoute() {
        return "Main";
    }
}
