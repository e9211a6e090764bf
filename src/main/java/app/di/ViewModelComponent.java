/*
 * Acts as the view-model-scoped component: it keeps the app component and the view model's
 * SavedStateHandle, owns one ProviderFactory per injectable view model, and hands Hilt a
 * class-keyed map of them. Its keys must match FeatureFlagsModule's list, since that list decides
 * which classes Hilt sends here.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
    public final AppComponent appComponent;
    /**
     * Only the StoriesViewModel factory passes this handle on.
     */
    public final SavedStateHandle viewModelStore;
    public final ProviderFactory factory0;
    public final ProviderFactory factory1;
    public final ProviderFactory factory2;
    public final ProviderFactory factory3;
    public final ProviderFactory factory4;
    public final ProviderFactory factory5;
    public final ProviderFactory factory6;
    public final ProviderFactory factory7;

    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle handleMap) {
        this.appComponent = appComponent;
        // Both fields are assigned before the factories are made, because each factory's get reads
        // owner.appComponent and owner.viewModelStore.
        this.viewModelStore = handleMap;
        // Index N here must match case N in ProviderFactory.get and the Nth key below; for
        // example, factory7 builds StoriesViewModel.
        this.factory0 = new ProviderFactory(appComponent, this, 0);
        this.factory1 = new ProviderFactory(appComponent, this, 1);
        this.factory2 = new ProviderFactory(appComponent, this, 2);
        this.factory3 = new ProviderFactory(appComponent, this, 3);
        this.factory4 = new ProviderFactory(appComponent, this, 4);
        this.factory5 = new ProviderFactory(appComponent, this, 5);
        this.factory6 = new ProviderFactory(appComponent, this, 6);
        this.factory7 = new ProviderFactory(appComponent, this, 7);
    }

    // The view models by class name, in FeatureFlagsModule's key order; HiltViewModelFactory
    // looks up modelClass there.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds the map afresh on each call, sized for eight entries.
        MapBuilder<String, Provider<ViewModel>> map = MapBuilder.newMapBuilder(8);
        map.put("favorites.FavoritesViewModel", (Provider) this.factory0);
        map.put("app.viewmodel.SearchViewModel", (Provider) this.factory1);
        map.put("app.cities.OnBoardingViewModel", (Provider) this.factory2);
        map.put("app.collect.PromocodesScreenViewModel", (Provider) this.factory3);
        map.put("app.cities.CitiesViewModel", (Provider) this.factory4);
        map.put("app.search2.SearchViewModel", (Provider) this.factory5);
        map.put("app.cities.CityFilterViewModel", (Provider) this.factory6);
        map.put("app.stories.StoriesViewModel", (Provider) this.factory7);
        // Lookups by Class resolve through these name strings, so a view model that is moved or
        // renamed must be updated here and in FeatureFlagsModule together.
        return LazyClassKeyMap.of(map.build());
    }

    // No view model is built with assisted injection.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // With an empty map, Hilt finds no assisted factory for any of these view models.
        return Collections.emptyMap();
    }
}
