package injection;

import androidx.lifecycle.u0_2;

import app.di.ActivityComponent;
import app.hilt.RetainedLifecycle;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.q4_2;

public final class ComponentViewModel extends u0_2 {
    public final ActivityComponent manager;
    public final q4_2 viewModelCache;

    public ComponentViewModel(ActivityComponent manager, q4_2 viewModelCache) {
        this.manager = manager;
        this.viewModelCache = viewModelCache;
    }

    /**
     * Each call looks up the retained lifecycle through the manager again and clears it; nothing
     * from the lookup is kept.
     */
    @Override
    public final void d() {
        RetainedLifecycle retainedComponent = (RetainedLifecycle) ((ActivityComponent) (RetainedLifecycleEntryPoint) l4_2.o(this.manager, RetainedLifecycleEntryPoint.class)).lazyMap.get();
        retainedComponent.clear();
    }
}
