package app.di;

import dagger.hilt.internal.GeneratedComponent;

import push.PushHandler;

import ru.selvorio.common_data.db.CommonDatabase;
import ru.selvorio.services.FirebaseService;
import ru.selvorio.services.FirebaseService_GeneratedInjector;
import ru.selvorio.services.SearchService;
import ru.selvorio.services.SearchService_GeneratedInjector;

public final class FragmentComponent implements GeneratedComponent, FirebaseService_GeneratedInjector, SearchService_GeneratedInjector {
    public final AppComponent appComponent;

    /**
     * Holds only the app component and keeps no state of its own.
     */
    public FragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Hands FirebaseService its @Inject fields: a new PushHandler over the push table, and the
     * user repository that sends the push token.
     */
    @Override
    public final void injectFirebaseService(FirebaseService service) {
        service.pushHandler = new PushHandler(((CommonDatabase) this.appComponent.provider3.get()).pushNotificationsDao());
        service.helper = (app.repository2.UserRepository) this.appComponent.provider74.get();
    }

    /**
     * Hands SearchService the app-wide search progress holder the search engine updates.
     */
    @Override
    public final void injectSearchService(SearchService service) {
        service.settings = (app.search5.SearchStateHolder) this.appComponent.provider78.get();
    }
}
