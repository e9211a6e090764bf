package ru.selvorio;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ApplicationComponentManager;

/**
 * The base Hilt generates for @HiltAndroidApp App: it owns the application component and injects
 * App at the start of onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManager {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(this);

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
        }
    }
}
