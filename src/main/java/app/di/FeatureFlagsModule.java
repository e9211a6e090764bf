package app.di;

public final class FeatureFlagsModule implements hd.a, hd.g_2, kd.a, ComponentHolder {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public FeatureFlagsModule(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    // Class-name keys of the injectable view models
    public final ld.b_2 a() {
        // The 8 must match the number of entries put below. Keep them equal when adding a key.
        j4.d_2.k(8, "expectedSize");
        b3.a taggedState = new b3.a(8);
        Boolean boolValueOf = Boolean.TRUE;
        // The keys follow ProviderFactory's case order 0 to 7, and every key maps to the same TRUE
        // value.
        taggedState.k("favorites.FavoritesViewModel", boolValueOf);
        taggedState.k("app.viewmodel.SearchViewModel", boolValueOf);
        taggedState.k("app.cities.OnBoardingViewModel", boolValueOf);
        taggedState.k("app.collect.PromocodesScreenViewModel", boolValueOf);
        taggedState.k("app.cities.CitiesViewModel", boolValueOf);
        taggedState.k("app.search2.SearchViewModel", boolValueOf);
        taggedState.k("app.cities.CityFilterViewModel", boolValueOf);
        taggedState.k("app.stories.StoriesViewModel", boolValueOf);
        ma.m_2 immutableMapBuild = taggedState.c();
        return new ld.b_2(immutableMapBuild);
    }
}
