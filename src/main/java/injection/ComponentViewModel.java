/*
 * A ViewModel holding an ActivityComponent and a SavedStateHandleHolder; when it is cleared, it
 * looks up the retained lifecycle through a Hilt entry point and calls dispatchOnCleared on it.
 */
package injection;

import androidx.lifecycle.ViewModel;

import app.di.ActivityComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public final class ComponentViewModel extends ViewModel {
    public final ActivityComponent manager;
    public final SavedStateHandleHolder viewModelCache;

    public ComponentViewModel(ActivityComponent manager, SavedStateHandleHolder viewModelCache) {
        this.manager = manager;
        this.viewModelCache = viewModelCache;
    }

    @Override
    protected final void onCleared() {
        // The lookup happens only at clear time, through the stored component rather than a kept
        // reference.
        RetainedLifecycleImpl retainedComponent = ((ActivityComponent) (RetainedLifecycleEntryPoint) EntryPoints.get(this.manager, RetainedLifecycleEntryPoint.class)).lazyMap.get();
        retainedComponent.dispatchOnCleared();
    }
}
