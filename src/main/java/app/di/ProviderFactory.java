/*
 * Builds view models on demand. Each instance is bound to one index from 0 to 7, and get switches
 * on that index to construct the matching view model from new helper objects and from shared
 * objects fetched from AppComponent providers. ViewModelComponent makes eight of these and maps
 * them by class name, so factory N must build the class keyed to N there. Nothing is cached here,
 * so every get call yields a new view model and new helpers.
 */
package app.di;

import app.search.FavoritesRepository;
import app.search.OffersRepository;
import app.navigation4.NavigationCommandHolder;
import app.repository2.LocaleRepository;
import app.repository2.ShortLinkRepository;
import app.repository2.StoriesRepository;
import app.repository.UpdateRepositoryHolder;
import app.core2.TaggedHolder;
import app.continuation2.LocaleUpdater;
import app.city.CityController;
import app.update.AppUpdateViewModel;
import app.update.AppUpdateHandler;
import app.FlagHolder;
import app.feedback.FeedbackViewModel;
import app.semantics.SemanticsProvider;
import app.motion2.AnalyticsService;

import flow.RedirectFlow;
import stories.StoriesUseCase;
import settings.SettingsReader;
import sites.SiteInfoProvider;
import sites.SiteSyncUseCase;
import sites.SiteGroupsSource;
import app.domain.AppSettingsStore;
import app.repository2.CityRepository;
import app.domain.RedirectRepository;
import app.repository2.UpdateMessageRepository;
import app.repository2.UserRepository;
import app.search.SiteListRepository;
import database.DatabaseHelper;
import preferences.SearchSettingsSource;
import app.config.ConfigHolder;
import delegates.SearchDelegate;
import app.search4.SearchViewModel;

public final class ProviderFactory implements javax.inject.Provider {
    /**
     * The AppComponent whose providers back most of the shared arguments; get reads it as
     * appComponent2.
     */
    public final AppComponent component;
    /**
     * The view-model component this factory belongs to; get also reads its appComponent and its
     * SavedStateHandle.
     */
    public final ViewModelComponent owner;
    /**
     * Selects the switch case in get; only the values 0 to 7 build anything.
     */
    public final int index;

    public ProviderFactory(AppComponent appComponent, ViewModelComponent viewModelComponent, int i) {
        this.component = appComponent;
        this.owner = viewModelComponent;
        this.index = i;
    }

    // Builds the view model selected by this factory's index
    @Override
    public final Object get() {
        ViewModelComponent viewModelComponent = this.owner;
        // ViewModelComponent passes the same AppComponent both to this factory and to itself, so
        // in that use appComponent and appComponent2 are one object and the mix of the two below
        // reads the same providers.
        AppComponent appComponent = viewModelComponent.appComponent;
        AppComponent appComponent2 = this.component;
        // For example, factory5 holds index 5, so get takes case 5 and returns an
        // app.search2.SearchViewModel.
        int i = this.index;
        switch (i) {
            // Index 0, favorites.FavoritesViewModel: the SearchDelegate, SettingsReader,
            // SiteInfoProvider and AnalyticsService are built fresh, while navigation, the shared
            // SearchViewModel and the FeedbackViewModel come from providers 11, 45 and 105.
            case 0:
                return new favorites.FavoritesViewModel((NavigationCommandHolder) appComponent2.provider11.get(), new SearchDelegate((FavoritesRepository) appComponent.provider35.get(), 3), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 0), new SiteInfoProvider((SiteListRepository) appComponent.provider38.get()), (SearchViewModel) appComponent2.provider45.get(), (FeedbackViewModel) appComponent2.provider105.get(), new AnalyticsService((ShortLinkRepository) appComponent2.provider101.get()));
            // Several SettingsReader, StoriesUseCase and UpdateRepositoryHolder wrappers share one
            // store and differ only by their integer argument. When editing, keep each number with
            // its argument position.
            case 1:
                return new app.viewmodel.SearchViewModel((NavigationCommandHolder) appComponent2.provider11.get(), new SearchDelegate((FavoritesRepository) appComponent.provider35.get(), 3), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 3), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 4), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 10), new StoriesUseCase((StoriesRepository) appComponent.provider106.get(), 2), new StoriesUseCase((StoriesRepository) appComponent.provider106.get(), 1), new TaggedHolder((RedirectRepository) appComponent.provider29.get(), (NavigationCommandHolder) appComponent.provider11.get()), new SiteInfoProvider((SiteListRepository) appComponent.provider38.get()), new StoriesUseCase((StoriesRepository) appComponent.provider106.get(), 3), new ConfigHolder((AppSettingsStore) appComponent.provider12.get(), (CityRepository) appComponent.provider14.get(), (LocaleRepository) appComponent.provider23.get(), appComponent.module.context), new LocaleUpdater((LocaleRepository) appComponent.provider23.get(), 0), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 2), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 11), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 9), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 15), (SearchViewModel) appComponent2.provider45.get(), (FeedbackViewModel) appComponent2.provider105.get(), new AppUpdateViewModel((AppUpdateHandler) appComponent.provider31.get(), (FlagHolder) appComponent.provider33.get(), new UpdateRepositoryHolder((UpdateMessageRepository) appComponent.provider111.get(), 1), new UpdateRepositoryHolder((UpdateMessageRepository) appComponent.provider111.get(), 0), new UpdateRepositoryHolder((UpdateMessageRepository) appComponent.provider111.get(), 2)));
            // Index 2 builds the onboarding view model from a CityController and one
            // SettingsReader.
            case 2:
                return new app.cities.OnBoardingViewModel((NavigationCommandHolder) appComponent2.provider11.get(), new CityController((CityRepository) appComponent.provider14.get(), 0), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 14));
            // Index 3 gets its SiteInfoProvider from createExchangeAdapter instead of building it
            // inline; either way a new instance over provider38 is produced.
            case 3:
                return new app.collect.PromocodesScreenViewModel((NavigationCommandHolder) appComponent2.provider11.get(), (FeedbackViewModel) appComponent2.provider105.get(), (SearchViewModel) appComponent2.provider45.get(), new SearchDelegate((FavoritesRepository) appComponent.provider35.get(), 3), appComponent2.createExchangeAdapter());
            case 4:
                return new app.cities.CitiesViewModel((NavigationCommandHolder) appComponent2.provider11.get(), new CityController((CityRepository) appComponent.provider14.get(), 4), new CityController((CityRepository) appComponent.provider14.get(), 5), new CityController((CityRepository) appComponent.provider14.get(), 1), new LocaleUpdater((LocaleRepository) appComponent.provider23.get(), 0));
            // Index 5, app.search2.SearchViewModel, receives two separate SiteInfoProvider
            // objects, one from createExchangeAdapter and one built here, plus two DatabaseHelper
            // objects built from different argument types. The OffersRepository from provider51 is
            // shared among several of its helpers.
            case 5:
                return new app.search2.SearchViewModel((NavigationCommandHolder) appComponent2.provider11.get(), new CityController((CityRepository) appComponent.provider14.get(), 3), appComponent2.createExchangeAdapter(), new SiteInfoProvider((SiteListRepository) appComponent2.provider38.get()), new DatabaseHelper((SiteListRepository) appComponent2.provider38.get(), (OffersRepository) appComponent2.provider51.get()), new SiteSyncUseCase((SiteListRepository) appComponent2.provider38.get(), (OffersRepository) appComponent2.provider51.get(), 0), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 8), new SearchSettingsSource((AppSettingsStore) appComponent.provider12.get(), (LocaleRepository) appComponent.provider23.get(), appComponent.module.context), new SettingsReader((AppSettingsStore) appComponent2.provider12.get(), 5), new DatabaseHelper((AppSettingsStore) appComponent.provider12.get(), (LocaleRepository) appComponent.provider23.get()), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 0), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 12), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 3), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 10), new SemanticsProvider((UserRepository) appComponent.provider74.get()), new SearchDelegate((FavoritesRepository) appComponent.provider35.get(), 2), new SiteGroupsSource((OffersRepository) appComponent2.provider51.get(), 1), new SiteGroupsSource((OffersRepository) appComponent2.provider51.get(), 0), new SiteSyncUseCase((SiteListRepository) appComponent2.provider38.get(), (OffersRepository) appComponent2.provider51.get(), 1), (FeedbackViewModel) appComponent2.provider105.get());
            case 6:
                return new app.cities.CityFilterViewModel((NavigationCommandHolder) appComponent2.provider11.get(), new SettingsReader((AppSettingsStore) appComponent.provider12.get(), 7), new CityController((CityRepository) appComponent.provider14.get(), 0), new LocaleUpdater((LocaleRepository) appComponent.provider23.get(), 1), new CityController((CityRepository) appComponent.provider14.get(), 4));
            // Index 7 is the only case that passes on the owner's SavedStateHandle, so
            // StoriesViewModel's saved state comes from the ViewModelComponent that built this
            // factory.
            case 7:
                return new app.stories.StoriesViewModel((NavigationCommandHolder) appComponent2.provider11.get(), viewModelComponent.viewModelStore, new StoriesUseCase((StoriesRepository) appComponent.provider106.get(), 2), new StoriesUseCase((StoriesRepository) appComponent.provider106.get(), 0), new StoriesUseCase((StoriesRepository) appComponent.provider106.get(), 1), new StoriesUseCase((StoriesRepository) appComponent.provider106.get(), 3), new RedirectFlow((RedirectRepository) appComponent.provider29.get(), 1), new RedirectFlow((RedirectRepository) appComponent.provider29.get(), 0));
            // Reached only if the index is outside 0 to 7, which ViewModelComponent never creates;
            // the error carries the bad index.
            default:
                throw new AssertionError(i);
        }
    }
}
