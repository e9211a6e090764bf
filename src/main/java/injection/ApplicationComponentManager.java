/*
 * Creates the AppComponent on first request and returns the same instance afterwards; a volatile
 * field and double-checked locking on lock mean only one component is built.
 */
package injection;

import android.app.Application;
import app.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import core.ServiceHolder;

import ru.selvorio.App;

public final class ApplicationComponentManager implements GeneratedComponentManager {
    public volatile AppComponent component;
    public final Application appModule;
    public final Object lock = new Object();

    public ApplicationComponentManager(Application app) {
        this.appModule = app;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again inside the lock, because another thread may have built the
                // component while this one waited.
                if (this.component == null) {
                    Application appModule = this.appModule;
                    // The cast fails if appModule is not an App.
                    ServiceHolder holder = new ServiceHolder((App) appModule, '\0');
                    this.component = new AppComponent(holder);
                }
            }
        }

        return this.component;
    }
}
