/*
 * Singleton root destination that asks for its state to be saved. Its route is MainRoot although
 * its text form is Root, and all instances compare equal under a constant hash.
 */
package app.navigation4;

public final class MainRootDestination extends Destination {
    public static final MainRootDestination INSTANCE = new MainRootDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainRootDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 686362252;
    }

    @Override
    public final String toString() {
        return "Root";
    }

    @Override
    public final boolean shouldSaveState() {
        return true;
    }

    @Override
    public final String getRoute() {
        return "MainRoot";
    }
}
