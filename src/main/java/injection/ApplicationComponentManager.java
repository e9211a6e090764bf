package injection;

import app.bridge2.ObjectBridge;
import app.di.AppComponent;

import components.ComponentManager;

import core.ServiceHolder;

import ru.selvorio.App;

public final class ApplicationComponentManager implements ComponentManager {
    public volatile AppComponent component;
    public final ObjectBridge appModule;
    public final Object lock = new Object();

    public ApplicationComponentManager(ObjectBridge app) {
        this.appModule = app;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: volatile makes a component built under the lock visible to
        // unlocked readers, so only one AppComponent is built.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    ObjectBridge appModule = this.appModule;
                    // The cast fails if appModule.delegate is not an App.
                    ServiceHolder holder = new ServiceHolder((App) appModule.delegate, '\0');
                    this.component = new AppComponent(holder);
                }
            }
        }

        return this.component;
    }
}
