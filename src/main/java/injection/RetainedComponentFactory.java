package injection;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;
import app.hilt.ViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

import ru.selvorio.MainActivity;

/**
 * The activity-retained component of one activity: kept in a ComponentViewModel of the activity's
 * view-model store, so it outlives configuration changes and is cleared with the store.
 */
public final class RetainedComponentFactory implements GeneratedComponentManager<ActivityComponent> {
    public final MainActivity activity;

    public RetainedComponentFactory(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ActivityComponent generatedComponent() {
        // ViewModelFactory kind 1 builds the ComponentViewModel over a new ActivityComponent.
        ViewModelProvider.Factory factory = new ViewModelFactory(1, activity);
        return new ViewModelProvider(activity, factory).get(ComponentViewModel.class).manager;
    }
}
