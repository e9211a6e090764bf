package app.di;

public final class FragmentComponent implements kd.a, ck.a, ck.e_2 {
    public final AppComponent appComponent;

    /**
     * Holds only the app component and keeps no state of its own.
     */
    public FragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
