package ru.selvorio.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ServiceComponentManager;

/**
 * The base Hilt generates for @AndroidEntryPoint FirebaseService: it injects the service at the
 * start of onCreate from the service component.
 */
public abstract class Hilt_FirebaseService extends FirebaseMessagingService implements GeneratedComponentManager {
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
            ((FirebaseService_GeneratedInjector) generatedComponent()).injectFirebaseService((FirebaseService) this);
        }
    }
}
