package app.di;

public final class ActivityComponent implements id.a, id.e_2, kd.a {
    public final AppComponent app;
    public final ActivityComponent self;
    public final ld.c_2 lazyMap;

    public ActivityComponent(AppComponent appComponent) {
        this.self = this;
        this.app = appComponent;
        // Each new component gets its own map, built from a new gc.a at construction.
        this.lazyMap = ld.a.a(new gc.a());
    }
}
