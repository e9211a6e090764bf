/*
 * Gives an activity what Hilt's view-model factory needs: the set of injectable view-model classes
 * and a builder for the view-model component over this activity's app and activity components. The
 * key list mirrors ViewModelComponent's map, and both must name the same eight classes.
 */
package app.di;

import app.core2.TaggedHolder;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class FeatureFlagsModule implements DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public FeatureFlagsModule(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    // Class-name keys of the injectable view models
    public final Map<Class<?>, Boolean> a() {
        // Sized for exactly eight entries, one per view model.
        MapBuilder<String, Boolean> taggedState = MapBuilder.newMapBuilder(8);
        Boolean boolValueOf = Boolean.TRUE;
        taggedState.put("favorites.FavoritesViewModel", boolValueOf);
        taggedState.put("app.viewmodel.SearchViewModel", boolValueOf);
        taggedState.put("app.cities.OnBoardingViewModel", boolValueOf);
        taggedState.put("app.collect.PromocodesScreenViewModel", boolValueOf);
        taggedState.put("app.cities.CitiesViewModel", boolValueOf);
        taggedState.put("app.search2.SearchViewModel", boolValueOf);
        taggedState.put("app.cities.CityFilterViewModel", boolValueOf);
        taggedState.put("app.stories.StoriesViewModel", boolValueOf);
        Map<String, Boolean> immutableMapBuild = taggedState.build();
        // LazyClassKeyMap lets callers look up by Class while the keys stay class-name strings, so
        // a view model that is renamed or moved must be renamed here too.
        return LazyClassKeyMap.of(immutableMapBuild);
    }

    // The activity's entry points of Hilt's view-model factories: the keys above and a builder of
    // the view-model component over this activity's components.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Rebuilds the map on every call; nothing is cached.
        return a();
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, carrying both components so the view-model component
        // can reach the app-wide providers.
        return new TaggedHolder(1, appComponent, activityComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines a freshly built key map and a fresh builder into Hilt's internal factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(a(), getViewModelComponentBuilder());
    }
}
