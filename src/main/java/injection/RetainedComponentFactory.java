package injection;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ActivityComponent;
import app.di.AppComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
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
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                AppComponent appComponent = (AppComponent) (AppComponentEntryPoint) EntryPoints.get(activity.getApplication(), AppComponentEntryPoint.class);
                return (T) new ComponentViewModel(new ActivityComponent(appComponent), new SavedStateHandleHolder(extras));
            }
        };
        return new ViewModelProvider(activity, factory).get(ComponentViewModel.class).manager;
    }
}
