/*
 * Singleton navigation target for the Favorites route that asks for state restoration. Any two
 * instances are equal, so a fixed hash keeps equality and hashing consistent.
 */
package app.navigation4;

public final class FavoritesDestination extends BaseNavigator {
    public static final FavoritesDestination INSTANCE = new FavoritesDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoritesDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -992575895;
    }

    @Override
    public final String toString() {
        return "Favorites";
    }

    @Override
    public final boolean shouldRestoreState() {
        return true;
    }

    @Override
    public final String getRoute() {
        return "Favorites";
    }
}
