/*
 * Supplies a FragmentComponent for a Service, built on the first call and cached in component. The
 * build requires the service's application to be a GeneratedComponentManager, reads the
 * AppComponent entry point from it, and wraps that component's self reference.
 */
package injection;

import android.app.Application;
import android.app.Service;

import app.di.AppComponent;
import app.di.FragmentComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager {
    public FragmentComponent component;
    public final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            boolean isComponentManager = application instanceof GeneratedComponentManager;
            Class applicationClass = application.getClass();
            // Throws IllegalStateException naming the actual application class when the
            // application is not a GeneratedComponentManager.
            if (!isComponentManager) {
                StringBuilder sb = new StringBuilder("Hilt service must be attached to an @HiltAndroidApp Application. Found: ");
                sb.append(applicationClass);
                throw new IllegalStateException(sb.toString());
            }

            AppComponent appComponent = (AppComponent) (AppComponentEntryPoint) EntryPoints.get(application, AppComponentEntryPoint.class);

            // The new component takes only the app component's self reference.
            this.component = new FragmentComponent(appComponent.self);
        }

        return this.component;
    }
}
