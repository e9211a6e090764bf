/*
 * Holds a provider and a mode so that a LocationManager passed to apply is forwarded, with that
 * provider, to one of r's two static methods.
 */
package app.location;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

public final class LocationProviderFunction implements FunctionWithThrowable {

    public final int mode;

    public final r provider;

    public LocationProviderFunction(r provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object manager) {
        // Only mode 0 calls r.b; every other mode value falls through to r.a.
        switch (mode) {
            case 0:
                return r.b(provider, (LocationManager) manager);
            default:
                return r.a(provider, (LocationManager) manager);
        }
    }
}
