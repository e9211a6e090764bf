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
        taggedState.k("mi.i", boolValueOf);
        taggedState.k("ui.n", boolValueOf);
        taggedState.k("lk.b", boolValueOf);
        taggedState.k("qj.f", boolValueOf);
        taggedState.k("lk.k", boolValueOf);
        taggedState.k("ik.x", boolValueOf);
        taggedState.k("lk.o", boolValueOf);
        taggedState.k("pk.g", boolValueOf);
        ma.m_2 immutableMapBuild = taggedState.c();
        return new ld.b_2(immutableMapBuild);
    }
}
