/*
 * Singleton navigation target for the Promo route that asks for state restoration. Any two
 * instances are equal, so a fixed hash stays consistent with equals.
 */
package app.navigation4;

public final class PromoDestination extends BaseNavigator {
    public static final PromoDestination INSTANCE = new PromoDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromoDestination)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1269165847;
    }

    @Override
    public final String toString() {
        return "Promo";
    }

    @Override
    public final boolean shouldRestoreState() {
        return true;
    }

    @Override
    public final String getRoute() {
        return "Promo";
    }
}
