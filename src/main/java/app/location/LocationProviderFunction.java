package app.location;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

/**
 * Casts its argument to LocationManager, so any other type throws ClassCastException.
 */
public final class LocationProviderFunction implements FunctionWithThrowable {

    public final int mode;

    public final r_2 provider;

    public LocationProviderFunction(r_2 provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object manager) {
        // Only mode 0 calls r_2.b; every other mode value falls through to r_2.a.
        switch (mode) {
            case 0:
                return r_2.b(provider, (LocationManager) manager);
            default:
                return r_2.a(provider, (LocationManager) manager);
        }
    }
}
