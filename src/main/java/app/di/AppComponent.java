/*
 * Serves as the app-wide injection graph: it keeps the ServiceHolder module and 112 numbered
 * providers, each made by HashUtil from this component and the provider's own index. The other
 * components in this package read these provider fields directly and cast each get() result to the
 * type they expect, so a provider's number must keep yielding the same type. createExchangeAdapter
 * wraps one of those objects for the view models, and injectApp copies several of them into App's
 * fields.
 */
package app.di;

import core.ServiceHolder;

import javax.inject.Provider;

import ru.selvorio.App;
import ru.selvorio.App_GeneratedInjector;

import injection.AppComponentEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import util.HashUtil;

import app.search.SiteListRepository;

import sites.SiteInfoProvider;

public final class AppComponent implements App_GeneratedInjector, AppComponentEntryPoint, GeneratedComponent {
    /**
     * Module whose context field ProviderFactory passes to ConfigHolder and SearchSettingsSource.
     */
    public final ServiceHolder module;
    public final AppComponent self;
    /**
     * The provider fields are public and untyped, so sibling components read them directly and
     * cast what get() returns; each number must stay bound to one type.
     */
    public final Provider provider0;
    public final Provider provider1;
    /**
     * Yields the CoroutineScope that injectApp stores as the application scope.
     */
    public final Provider provider10;
    public final Provider provider100;
    /**
     * Yields the ShortLinkRepository that AnalyticsService wraps in the favorites view model.
     */
    public final Provider provider101;
    public final Provider provider102;
    public final Provider provider103;
    public final Provider provider104;
    /**
     * Yields the FeedbackViewModel that is shared into four of the eight view models.
     */
    public final Provider provider105;
    /**
     * Yields the StoriesRepository that each StoriesUseCase wraps.
     */
    public final Provider provider106;
    public final Provider provider107;
    public final Provider provider108;
    public final Provider provider109;
    /**
     * Yields the NavigationCommandHolder that every view model and MainActivity receive.
     */
    public final Provider provider11;
    public final Provider provider110;
    /**
     * Yields the UpdateMessageRepository behind the three UpdateRepositoryHolder values in
     * AppUpdateViewModel.
     */
    public final Provider provider111;
    /**
     * Yields the settings store; ProviderFactory casts it to AppSettingsStore and
     * MainActivityInjector casts it to AppSettingsRepository, so the object must fit both types.
     */
    public final Provider provider12;
    public final Provider provider13;
    /**
     * Yields the CityRepository behind each CityController and the ConfigHolder.
     */
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider2;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    /**
     * Yields the LocaleRepository used by App, by MainActivity and by several view-model helpers.
     */
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    /**
     * Cast to RedirectPreferences in MainActivityInjector and to RedirectRepository in
     * ProviderFactory.
     */
    public final Provider provider29;
    /**
     * Yields the CommonDatabase whose push DAO backs each PushHandler built in injectApp and in
     * FragmentComponent.
     */
    public final Provider provider3;
    public final Provider provider30;
    /**
     * Yields the AppUpdateHandler given to MainActivity and to AppUpdateViewModel.
     */
    public final Provider provider31;
    public final Provider provider32;
    /**
     * Yields the FlagHolder stored as MainActivity's restart handler and also passed to
     * AppUpdateViewModel.
     */
    public final Provider provider33;
    /**
     * Yields the NetworkMonitor that MainActivity observes.
     */
    public final Provider provider34;
    /**
     * Yields the FavoritesRepository that each SearchDelegate wraps.
     */
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    /**
     * Yields the SiteListRepository that createExchangeAdapter and several search helpers wrap.
     */
    public final Provider provider38;
    public final Provider provider39;
    /**
     * Yields the DeviceRepository set on both App and MainActivity.
     */
    public final Provider provider4;
    public final Provider provider40;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider44;
    /**
     * Yields the app.search4 SearchViewModel that is shared into the favorites, search and
     * promocodes view models.
     */
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider5;
    public final Provider provider50;
    /**
     * Yields the OffersRepository used by the helpers of the search2 view model.
     */
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider55;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider6;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider7;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    /**
     * Yields the UserRepository for MainActivity, FirebaseService and SemanticsProvider.
     */
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider77;
    /**
     * Yields the SearchStateHolder handed to SearchService.
     */
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider8;
    public final Provider provider80;
    public final Provider provider81;
    public final Provider provider82;
    /**
     * Yields the SettingRepository stored in App's sessionRepository field.
     */
    public final Provider provider83;
    public final Provider provider84;
    public final Provider provider85;
    public final Provider provider86;
    public final Provider provider87;
    /**
     * Yields the AnalyticsConfig for App.
     */
    public final Provider provider88;
    public final Provider provider89;
    /**
     * Yields the DataStore that injectApp stores as commonDataStore.
     */
    public final Provider provider9;
    public final Provider provider90;
    public final Provider provider91;
    public final Provider provider92;
    public final Provider provider93;
    public final Provider provider94;
    public final Provider provider95;
    public final Provider provider96;
    public final Provider provider97;
    public final Provider provider98;
    public final Provider provider99;

    public AppComponent(ServiceHolder serviceHolder) {
        AppComponent appComponent;
        // self and module are set first. The component is then handed to each createProvider call
        // while later provider fields are still unassigned, so no provider should be asked for a
        // value until the constructor returns.
        this.self = this;
        this.module = serviceHolder;
        appComponent = this;
        // Each call gets the field's own number, so providerN always pairs with index N; for
        // example, provider38 comes from createProvider(this, 38). The calls run in a fixed order
        // that is not numeric, and because every field is final, Java requires each one to be set
        // exactly once here.
        this.provider3 = HashUtil.createProvider(appComponent, 3);
        this.provider2 = HashUtil.createProvider(appComponent, 2);
        this.provider1 = HashUtil.createProvider(appComponent, 1);
        this.provider0 = HashUtil.createProvider(appComponent, 0);
        this.provider5 = HashUtil.createProvider(appComponent, 5);
        this.provider4 = HashUtil.createProvider(appComponent, 4);
        this.provider8 = HashUtil.createProvider(appComponent, 8);
        this.provider7 = HashUtil.createProvider(appComponent, 7);
        this.provider6 = HashUtil.createProvider(appComponent, 6);
        this.provider9 = HashUtil.createProvider(appComponent, 9);
        this.provider10 = HashUtil.createProvider(appComponent, 10);
        this.provider11 = HashUtil.createProvider(appComponent, 11);
        this.provider17 = HashUtil.createProvider(appComponent, 17);
        this.provider16 = HashUtil.createProvider(appComponent, 16);
        this.provider20 = HashUtil.createProvider(appComponent, 20);
        this.provider19 = HashUtil.createProvider(appComponent, 19);
        this.provider18 = HashUtil.createProvider(appComponent, 18);
        this.provider15 = HashUtil.createProvider(appComponent, 15);
        this.provider21 = HashUtil.createProvider(appComponent, 21);
        this.provider22 = HashUtil.createProvider(appComponent, 22);
        this.provider14 = HashUtil.createProvider(appComponent, 14);
        this.provider13 = HashUtil.createProvider(appComponent, 13);
        this.provider12 = HashUtil.createProvider(appComponent, 12);
        this.provider25 = HashUtil.createProvider(appComponent, 25);
        this.provider28 = HashUtil.createProvider(appComponent, 28);
        this.provider27 = HashUtil.createProvider(appComponent, 27);
        this.provider26 = HashUtil.createProvider(appComponent, 26);
        this.provider24 = HashUtil.createProvider(appComponent, 24);
        this.provider23 = HashUtil.createProvider(appComponent, 23);
        this.provider30 = HashUtil.createProvider(appComponent, 30);
        this.provider29 = HashUtil.createProvider(appComponent, 29);
        this.provider32 = HashUtil.createProvider(appComponent, 32);
        this.provider31 = HashUtil.createProvider(appComponent, 31);
        this.provider33 = HashUtil.createProvider(appComponent, 33);
        this.provider34 = HashUtil.createProvider(appComponent, 34);
        this.provider37 = HashUtil.createProvider(appComponent, 37);
        this.provider36 = HashUtil.createProvider(appComponent, 36);
        this.provider35 = HashUtil.createProvider(appComponent, 35);
        this.provider42 = HashUtil.createProvider(appComponent, 42);
        this.provider41 = HashUtil.createProvider(appComponent, 41);
        this.provider40 = HashUtil.createProvider(appComponent, 40);
        this.provider43 = HashUtil.createProvider(appComponent, 43);
        this.provider44 = HashUtil.createProvider(appComponent, 44);
        this.provider39 = HashUtil.createProvider(appComponent, 39);
        this.provider38 = HashUtil.createProvider(appComponent, 38);
        this.provider49 = HashUtil.createProvider(appComponent, 49);
        this.provider48 = HashUtil.createProvider(appComponent, 48);
        this.provider47 = HashUtil.createProvider(appComponent, 47);
        this.provider46 = HashUtil.createProvider(appComponent, 46);
        this.provider54 = HashUtil.createProvider(appComponent, 54);
        this.provider53 = HashUtil.createProvider(appComponent, 53);
        this.provider52 = HashUtil.createProvider(appComponent, 52);
        this.provider55 = HashUtil.createProvider(appComponent, 55);
        this.provider51 = HashUtil.createProvider(appComponent, 51);
        this.provider57 = HashUtil.createProvider(appComponent, 57);
        this.provider56 = HashUtil.createProvider(appComponent, 56);
        this.provider50 = HashUtil.createProvider(appComponent, 50);
        this.provider60 = HashUtil.createProvider(appComponent, 60);
        this.provider65 = HashUtil.createProvider(appComponent, 65);
        this.provider64 = HashUtil.createProvider(appComponent, 64);
        this.provider63 = HashUtil.createProvider(appComponent, 63);
        this.provider66 = HashUtil.createProvider(appComponent, 66);
        this.provider67 = HashUtil.createProvider(appComponent, 67);
        this.provider62 = HashUtil.createProvider(appComponent, 62);
        this.provider61 = HashUtil.createProvider(appComponent, 61);
        this.provider59 = HashUtil.createProvider(appComponent, 59);
        this.provider58 = HashUtil.createProvider(appComponent, 58);
        this.provider73 = HashUtil.createProvider(appComponent, 73);
        this.provider72 = HashUtil.createProvider(appComponent, 72);
        this.provider71 = HashUtil.createProvider(appComponent, 71);
        this.provider77 = HashUtil.createProvider(appComponent, 77);
        this.provider76 = HashUtil.createProvider(appComponent, 76);
        this.provider75 = HashUtil.createProvider(appComponent, 75);
        this.provider74 = HashUtil.createProvider(appComponent, 74);
        this.provider70 = HashUtil.createProvider(appComponent, 70);
        this.provider69 = HashUtil.createProvider(appComponent, 69);
        this.provider68 = HashUtil.createProvider(appComponent, 68);
        this.provider78 = HashUtil.createProvider(appComponent, 78);
        this.provider81 = HashUtil.createProvider(appComponent, 81);
        this.provider80 = HashUtil.createProvider(appComponent, 80);
        this.provider79 = HashUtil.createProvider(appComponent, 79);
        this.provider86 = HashUtil.createProvider(appComponent, 86);
        this.provider85 = HashUtil.createProvider(appComponent, 85);
        this.provider87 = HashUtil.createProvider(appComponent, 87);
        this.provider84 = HashUtil.createProvider(appComponent, 84);
        this.provider83 = HashUtil.createProvider(appComponent, 83);
        this.provider82 = HashUtil.createProvider(appComponent, 82);
        this.provider92 = HashUtil.createProvider(appComponent, 92);
        this.provider91 = HashUtil.createProvider(appComponent, 91);
        this.provider90 = HashUtil.createProvider(appComponent, 90);
        this.provider89 = HashUtil.createProvider(appComponent, 89);
        this.provider88 = HashUtil.createProvider(appComponent, 88);
        this.provider93 = HashUtil.createProvider(appComponent, 93);
        this.provider96 = HashUtil.createProvider(appComponent, 96);
        this.provider95 = HashUtil.createProvider(appComponent, 95);
        this.provider99 = HashUtil.createProvider(appComponent, 99);
        this.provider100 = HashUtil.createProvider(appComponent, 100);
        this.provider98 = HashUtil.createProvider(appComponent, 98);
        this.provider97 = HashUtil.createProvider(appComponent, 97);
        this.provider94 = HashUtil.createProvider(appComponent, 94);
        this.provider104 = HashUtil.createProvider(appComponent, 104);
        this.provider103 = HashUtil.createProvider(appComponent, 103);
        this.provider102 = HashUtil.createProvider(appComponent, 102);
        this.provider101 = HashUtil.createProvider(appComponent, 101);
        this.provider45 = HashUtil.createProvider(appComponent, 45);
        this.provider105 = HashUtil.createProvider(appComponent, 105);
        this.provider107 = HashUtil.createProvider(appComponent, 107);
        this.provider110 = HashUtil.createProvider(appComponent, 110);
        this.provider109 = HashUtil.createProvider(appComponent, 109);
        this.provider108 = HashUtil.createProvider(appComponent, 108);
        this.provider106 = HashUtil.createProvider(appComponent, 106);
        this.provider111 = HashUtil.createProvider(appComponent, 111);
    }

    /**
     * Builds a new SiteInfoProvider on each call, wrapping the SiteListRepository from provider38;
     * ProviderFactory uses it for view models 3 and 5.
     */
    public final SiteInfoProvider createExchangeAdapter() {
        return new SiteInfoProvider(((SiteListRepository) this.provider38.get()));
    }

    /**
     * Hands App its @Inject fields, as Hilt's App_MembersInjector does during App.onCreate.
     */
    @Override
    public final void injectApp(App app) {
        // Each get() result is cast to the field's type, so if a provider's number ever yielded
        // another type, this would throw ClassCastException when App is injected.
        app.sessionRepository = (app.repository2.SettingRepository) this.provider83.get();
        app.deviceRepository = (app.repository2.DeviceRepository) this.provider4.get();
        app.configRepository = (app.repository2.LocaleRepository) this.provider23.get();
        app.analyticsRepository = (app.search.AnalyticsConfig) this.provider88.get();
        app.applicationScope = (kotlinx.coroutines.CoroutineScope) this.provider10.get();
        // What StartupJobs reads: the common_prefs store and the push table.
        app.commonDataStore = (androidx.datastore.core.DataStore) this.provider9.get();
        // The PushHandler is built fresh rather than fetched from a provider, so App and
        // FirebaseService each hold their own handler over provider3's push DAO.
        app.pushNotificationsRepository = new push.PushHandler(((ru.selvorio.common_data.db.CommonDatabase) this.provider3.get()).pushNotificationsDao());
    }
}
