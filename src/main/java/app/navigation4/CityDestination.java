/*
 * Destination with two setups chosen by constructor. A BaseNavigator parent gives the SelectCity
 * route with variant 1, and a StartRootDestination parent gives the OnBoarding route with variant
 * 0. Both branches of isInclusive, getFallbackNavigator and getRoute return the same fields, so
 * variant only records which constructor ran.
 */
package app.navigation4;

public final class CityDestination extends Destination {
    // 0 for the onboarding route, 1 for the city selection route.
    public int variant;
    public final BaseNavigator parent;
    public final boolean inclusive;
    public final String route;

    public CityDestination(BaseNavigator parent, boolean inclusive) {
        variant = 1;
        this.parent = parent;
        this.inclusive = inclusive;
        route = "SelectCity";
    }

    @Override
    public final boolean isInclusive() {
        switch (variant) {
            case 0:
                return inclusive;
            default:
                return inclusive;
        }
    }

    @Override
    public final BaseNavigator getFallbackNavigator() {
        switch (variant) {
            case 0:
                return parent;
            default:
                return parent;
        }
    }

    @Override
    public final String getRoute() {
        switch (variant) {
            case 0:
                return route;
            default:
                return route;
        }
    }

    /**
     * Overload resolution picks this constructor whenever the argument's static type is
     * StartRootDestination. The same object typed as BaseNavigator gets SelectCity instead.
     */
    public CityDestination(StartRootDestination parent, boolean inclusive) {
        variant = 0;
        this.parent = parent;
        this.inclusive = inclusive;
        route = "OnBoarding";
    }

    public CityDestination() {
        // Without the cast, null would match the more specific StartRootDestination overload and
        // give OnBoarding.
        this((BaseNavigator) null, false);
    }

    public CityDestination(BaseNavigator parent, int defaults) {
        // Bit 1 of defaults replaces parent with null, so defaults 1 gives SelectCity with no
        // fallback navigator; inclusive is always false here.
        this((defaults & 1) != 0 ? null : parent, false);
    }
}
