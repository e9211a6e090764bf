/*
 * Holds the per-activity part of the injection graph: a link back to the app-wide AppComponent and
 * a retained lifecycle that is built only when first asked for.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import injection.ActivityEntryPoint;
import injection.RetainedLifecycleEntryPoint;

import javax.inject.Provider;

public final class ActivityComponent implements ActivityEntryPoint, RetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent app;
    public final ActivityComponent self;
    public final Provider<RetainedLifecycleImpl> lazyMap;

    public ActivityComponent(AppComponent appComponent) {
        this.self = this;
        this.app = appComponent;
        // DoubleCheck makes this provider build one RetainedLifecycleImpl on its first get and
        // return that same instance on every later call.
        this.lazyMap = DoubleCheck.provider(RetainedLifecycleImpl::new);
    }
}
