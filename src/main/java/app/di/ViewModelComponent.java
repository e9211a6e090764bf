package app.di;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponent implements hd.e_2, kd.a {
    public final AppComponent appComponent;
    public final SavedStateHandle viewModelStore;
    public final ProviderFactory factory0;
    public final ProviderFactory factory1;
    public final ProviderFactory factory2;
    public final ProviderFactory factory3;
    public final ProviderFactory factory4;
    public final ProviderFactory factory5;
    public final ProviderFactory factory6;
    public final ProviderFactory factory7;

    /**
     * activityComponent is not stored. Every factory gets the same appComponent together with this
     * component, so ProviderFactory's two component references always match.
     */
    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle handleMap) {
        this.appComponent = appComponent;
        this.viewModelStore = handleMap;
        // Factory n builds case n of ProviderFactory.get(). The view model is created only when
        // get() is called, not here.
        this.factory0 = new ProviderFactory(appComponent, this, 0);
        this.factory1 = new ProviderFactory(appComponent, this, 1);
        this.factory2 = new ProviderFactory(appComponent, this, 2);
        this.factory3 = new ProviderFactory(appComponent, this, 3);
        this.factory4 = new ProviderFactory(appComponent, this, 4);
        this.factory5 = new ProviderFactory(appComponent, this, 5);
        this.factory6 = new ProviderFactory(appComponent, this, 6);
        this.factory7 = new ProviderFactory(appComponent, this, 7);
    }
}
