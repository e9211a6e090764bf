package ru.selvorio;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import app.di.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ActivityComponentManager;

/**
 * The base Hilt generates for @AndroidEntryPoint MainActivity: it owns the activity component and
 * injects the activity when its context becomes available, that is during super.onCreate.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(new MainActivityInjector((MainActivity) this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((MainActivity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // The view models by key (ProviderFactory through the activity's FeatureFlagsModule), the
    // others from the activity's own factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
