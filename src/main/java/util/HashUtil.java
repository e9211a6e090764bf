package util;

import app.di.AppComponent;
import app.di.ServiceFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class HashUtil {
    /**
     * The component's provider of index N: the switching provider of that case, scoped so the
     * object is built once, on first get().
     */
    public static Provider createProvider(AppComponent component, int id) {
        return DoubleCheck.provider(new ServiceFactory(component, id));
    }
}
