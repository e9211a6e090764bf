package ru.selvorio.services;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ServiceComponentManager;

/**
 * The base Hilt generates for @AndroidEntryPoint SearchService: it injects the service at the
 * start of onCreate from the service component.
 */
public abstract class Hilt_SearchService extends Service implements GeneratedComponentManager {
    private final ServiceComponentManager componentManager = new ServiceComponentManager(this);
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchService_GeneratedInjector) generatedComponent()).injectSearchService((SearchService) this);
        }
    }
}
