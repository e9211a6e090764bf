/*
 * Lazily builds and caches a FeatureFlagsModule for one MainActivity. generatedComponent uses
 * double-checked locking on lock with a volatile field, so createComponent runs at most once per
 * manager even with concurrent callers. createComponent requires the activity's Application to be
 * a GeneratedComponentManager, then reads an ActivityComponent entry point from the retained
 * factory and builds the module from its app component and self reference.
 */
package injection;

import android.app.Activity;
import android.app.Application;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.FeatureFlagsModule;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import ru.selvorio.MainActivity;

public final class ActivityComponentManager implements GeneratedComponentManager {
    public volatile FeatureFlagsModule component;
    public final MainActivity activity;
    public final RetainedComponentFactory factory;
    public SavedStateHandleHolder savedStateHandle;
    public final Object lock = new Object();

    public ActivityComponentManager(MainActivity activity) {
        this.activity = activity;
        this.factory = new RetainedComponentFactory(activity);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the component exists; the second check inside
        // stops a caller that waited on the lock from building another.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }

        return this.component;
    }

    public final FeatureFlagsModule createComponent() {
        Activity activity = this.activity;
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            StringBuilder sb = new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ");
            // The message differs when the application is the plain Application class rather than
            // some other class.
            sb.append(Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + String.valueOf(activity.getApplication().getClass()));
            throw new IllegalStateException(sb.toString());
        } else {
            ActivityComponent entryPoint = (ActivityComponent) (ActivityEntryPoint) EntryPoints.get(this.factory, ActivityEntryPoint.class);
            AppComponent app = entryPoint.app;

            return new FeatureFlagsModule(app, entryPoint.self);
        }
    }
}
