/*
 * Singleton root destination with route StartRoot and text form Root. It overrides neither save
 * nor restore, and all instances compare equal.
 */
package app.navigation4;

public final class StartRootDestination extends Destination {
    public static final StartRootDestination INSTANCE = new StartRootDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartRootDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 700246427;
    }

    @Override
    public final String toString() {
        return "Root";
    }

    @Override
    public final String getRoute() {
        return "StartRoot";
    }
}
