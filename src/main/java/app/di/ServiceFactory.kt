package app.di

import android.os.Build
import adusecase.AdUseCase
import ads.AdUseCases
import analyticsusecase.AnalyticsUseCase
import app.api.AdApi
import api.CityApi
import api.CityConfigApi
import api.InstructionApi
import api.SessionApi
import app.api.SettingsApi
import app.api.ShortLinkApi
import api.UserApi
import appsettingsusecase.AppSettingsUseCase
import app.update2.AppUpdateManager
import app.flow.transform.f_2
import catalogusecase.CatalogUseCase
import cityusecase.CityUseCase
import commonmigration.CommonMigrations
import dao.CityConfigDao
import app.query.CityDao
import dao.InstructionContentDao
import dao.NetworkDao
import dao.SessionDao
import defaults.EmptyLists
import domain.AppSettingsSource
import domain.CitySource
import domain.FilterSource
import domain.MetricsSource
import domain.NetworkConfig
import domain.UserSource
import favoritesusecase.FavoritesUseCase
import feedbackvm.FeedbackVM
import feedbackvm.ReviewVM
import app.filter2.RuntimeFilterState
import app.filter2.StateHolder
import filterusecase.FilterUseCase
import filtervm.FilterVM
import app.FlagHolder
import html.HtmlRepository
import interceptors.RequestInterceptor
import itemidsusecase.ItemIdsUseCase
import ld.c_2
import lg.q0_2
import metricsusecase.MetricsUseCase
import motion.SelectionManager
import app.navigation4.NavigationCommandHolder
import app.network3.NetworkMonitor
import network.NetworkState
import networkusecase.NetworkConfigUseCase
import offers.OfferAnalytics
import app.search5.OfferState
import offers.OffersController
import app.search5.OffersGroupsOperator
import offers.FavoritesSyncManager
import offers.SearchState
import app.content.ApiContentMiner
import app.content.ContentMinerCoordinator
import app.content.PageLoader
import performance.PerformanceUseCases
import prefs.cityDataStore
import prefs.filterDataStore
import prefs.metricsDataStore
import prefs.networkDataStore
import prefs.notificationDataStore
import prefs.settingsDataStore
import prefs.siteDataStore
import productapi.AnalyticsApi
import app.api2.CatalogApi
import app.site.check.SearchApi
import productapi.SiteApi
import productdao.ActionCacheDao
import productdao.ActionTooltipDao
import productdao.CatalogDao
import app.actions.FavoritesDao
import productdao.SearchHistoryDao
import productdao.SiteDataDao
import productmigration.ProductMigrations
import productremote.AnalyticsRemoteDataSource
import productremote.CatalogRemoteDataSource
import productremote.SearchRemoteDataSource
import productremote.SiteRemoteDataSource
import app.search.AnalyticsConfig
import productrepository.CatalogRepository
import app.search.FavoritesRepository
import productrepository.ItemIdsRepository
import app.search.SearchRepository
import productrepository.SiteRepository
import remote.AdRemoteDataSource
import remote.CityConfigRemoteDataSource
import remote.CityRemoteDataSource
import remote.HttpClients
import remote.InstructionRemoteDataSource
import remote.SessionRemoteDataSource
import remote.SettingsRemoteDataSource
import remote.ShortLinkRemoteDataSource
import remote.UserRemoteDataSource
import app.repository2.AdRepository
import app.repository2.AppSettingsRepository
import repository.CityConfigRepository
import repository.CityRepository
import repository.CurrentCityRepository
import repository.DevicePrefs
import app.repository2.FilterRepository
import repository.InstructionContentChecker
import app.repository2.MetricsRepository
import repository.NetworkPrefs
import repository.NotificationPrefs
import repository.NotificationRepository
import app.network.SessionRepository
import repository.SettingsRepository
import app.repository2.ShortLinkRepository
import app.repository2.UserRepository
import rf.u_2
import rf.v_2
import ru.selvorio.common_data.db.CommonDatabase
import ru.selvorio.product_data.db.ProductDatabase
import searchparams.SearchParams
import searchusecase.SearchUseCase
import searchvm.SearchVM
import serialization.ConverterFactories
import sessionusecase.SessionUseCase
import settingsusecase.SettingsUseCase
import shortlink.ShortLinkUseCase
import sitedomain.SiteSource
import siteloader.SiteCatalogLoader
import siteusecase.SiteCatalogUseCase
import siteusecase.SiteUseCase
import trust.TrustAllHostnameVerifier
import trust.TrustAllManager
import updatemanager.GooglePlayUpdateManager
import app.update2.InAppUpdateManager
import updatemanager.RuStoreUpdateManager
import xe.y_2
import java.security.SecureRandom
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class ServiceFactory(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
) : c_2 {
    override fun get(): Any = when (id / 100) {
        0 -> when (id) {
            0 -> component.cityRepositoryImplProvider.get() as CityRepository
            1 -> CityRepository(component.cityDaoProvider.get() as CityDao)
            2 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.cityDao()
                j4.d_2.l(dao)
                dao
            }
            3 -> {
                val builder = bl.j.p(component.module.context, CommonDatabase::class.java, "common_db")
                builder.a(CommonMigrations.migration)
                builder.n_3 = true
                builder.o = true
                builder.b() as CommonDatabase
            }
            4 -> component.devicePrefsImplProvider.get() as DevicePrefs
            5 -> DevicePrefs(component.module.context)
            6 -> component.metricsRepositoryImplProvider.get() as MetricsRepository
            7 -> MetricsRepository(component.metricsDataStoreProvider.get() as f_2)
            8 -> component.module.context.metricsDataStore
            9 -> component.module.context.settingsDataStore
            10 -> xe.b0_2.b(oa.b_2.x(cf.p_2.a.n0(), xe.b0_2.c()))
            11 -> NavigationCommandHolder()
            12 -> component.appSettingsRepositoryImplProvider.get() as AppSettingsRepository
            13 -> AppSettingsRepository(
                component.citySourceProvider.get() as CitySource,
                component.settingsDataStoreProvider.get() as f_2,
            )
            14 -> CurrentCityRepository(
                component.devicePrefsProvider.get() as DevicePrefs,
                component.cityRemoteDataSourceProvider.get() as CityRemoteDataSource,
                component.networkDaoProvider.get() as NetworkDao,
                component.cityDataStoreProvider.get() as f_2,
            )
            15 -> CityRemoteDataSource(
                component.cityApiProvider.get() as CityApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            16 -> (component.retrofitProvider.get() as q0_2).b(CityApi::class.java) as CityApi
            17 -> {
                // Retrofit instance assembled by hand: base URL, client, converter and call adapter factories
                val converterFactories = ArrayList<Any>()
                val callAdapterFactories = ArrayList<Any>()
                val urlBuilder = rf.o_2()
                urlBuilder.d(null, app.network3.ApiConfig.getApiHost())
                val baseUrl = urlBuilder.a()
                val pathSegments = baseUrl.f
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                val client = HttpClients.client
                Objects.requireNonNull(client, "client == null")
                val factory = ConverterFactories.factory
                Objects.requireNonNull(factory, "factory == null")
                converterFactories.add(factory)
                val callbackExecutor = lg.i0_2.a
                val platform = lg.i0_2.c
                val allCallAdapterFactories = ArrayList<Any>(callAdapterFactories)
                val defaultCallAdapterFactories = platform.a(callbackExecutor)
                allCallAdapterFactories.addAll(defaultCallAdapterFactories)
                val defaultConverterFactories = platform.b()
                val allConverterFactories =
                    ArrayList<Any>(converterFactories.size + 1 + defaultConverterFactories.size)
                allConverterFactories.add(lg.b_2(0))
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(defaultConverterFactories)
                val converters = Collections.unmodifiableList(allConverterFactories)
                val callAdapters = Collections.unmodifiableList(allCallAdapterFactories)
                q0_2(client, baseUrl, converters, callAdapters, callbackExecutor)
            }
            18 -> component.networkPrefsImplProvider.get() as NetworkPrefs
            19 -> NetworkPrefs(component.networkDataStoreProvider.get() as f_2)
            20 -> component.module.context.networkDataStore
            21 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.networkDao()
                j4.d_2.l(dao)
                dao
            }
            22 -> component.module.context.cityDataStore
            23 -> component.cityConfigRepositoryImplProvider.get() as CityConfigRepository
            24 -> CityConfigRepository(
                component.cityConfigDaoProvider.get() as CityConfigDao,
                component.cityConfigRemoteDataSourceProvider.get() as CityConfigRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
            )
            25 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.cityConfigDao()
                j4.d_2.l(dao)
                dao
            }
            26 -> component.cityConfigRemoteDataSourceImplProvider.get() as CityConfigRemoteDataSource
            27 -> CityConfigRemoteDataSource(
                component.cityConfigApiProvider.get() as CityConfigApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            28 -> (component.retrofitProvider.get() as q0_2).b(CityConfigApi::class.java) as CityConfigApi
            29 -> NotificationPrefs(component.notificationDataStoreProvider.get() as f_2)
            30 -> component.module.context.notificationDataStore
            31 -> AppUpdateManager(component.inAppUpdateManagerProvider.get() as InAppUpdateManager)
            32 -> {
                val context = component.module.context
                // Pick the update manager of the store the app was installed from
                val installer = if (Build.VERSION.SDK_INT >= 30) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
                if (installer == "ru.vk.store") RuStoreUpdateManager() else GooglePlayUpdateManager()
            }
            33 -> FlagHolder()
            34 -> NetworkMonitor(
                component.module.context,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            35 -> FavoritesRepository(component.favoritesDaoProvider.get() as FavoritesDao)
            36 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.favoritesDao()
                j4.d_2.l(dao)
                dao
            }
            37 -> {
                val builder = bl.j.p(component.module.context, ProductDatabase::class.java, "product_db")
                builder.a(ProductMigrations.migration)
                builder.n_3 = true
                builder.o = true
                builder.b() as ProductDatabase
            }
            38 -> component.siteRepositoryImplProvider.get() as SiteRepository
            39 -> SiteRepository(
                component.siteRemoteDataSourceProvider.get() as SiteRemoteDataSource,
                component.actionCacheDaoProvider.get() as ActionCacheDao,
                component.favoritesDaoProvider.get() as FavoritesDao,
                component.devicePrefsProvider.get() as DevicePrefs,
                component.siteDataStoreProvider.get() as f_2,
            )
            40 -> component.siteRemoteDataSourceImplProvider.get() as SiteRemoteDataSource
            41 -> SiteRemoteDataSource(
                component.siteApiProvider.get() as SiteApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            42 -> (component.retrofitProvider.get() as q0_2).b(SiteApi::class.java) as SiteApi
            43 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.actionCacheDao()
                j4.d_2.l(dao)
                dao
            }
            44 -> component.module.context.siteDataStore
            45 -> {
                val adUseCases = AdUseCases(
                    AdUseCase(component.adRepositoryProvider.get() as AdRepository, 0),
                    AdUseCase(component.adRepositoryProvider.get() as AdRepository, 1),
                )
                val filterVM = component.filterVMProvider.get() as FilterVM
                val stateHolder = component.stateHolderProvider.get() as StateHolder
                val performanceUseCases = PerformanceUseCases(
                    AppSettingsUseCase(component.appSettingsSourceProvider.get() as AppSettingsSource, 6),
                    AppSettingsUseCase(component.appSettingsSourceProvider.get() as AppSettingsSource, 13),
                )
                val reviewVM = component.reviewVMProvider.get() as ReviewVM
                val searchState = component.searchStateProvider.get() as SearchState
                val searchUseCase2 = SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 2)
                val searchUseCase3 = SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 3)
                val searchUseCase4 = SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 4)
                val itemIdsUseCase3 = ItemIdsUseCase(component.itemIdsRepositoryProvider.get() as ItemIdsRepository, 3)
                val itemIdsUseCase0 = ItemIdsUseCase(component.itemIdsRepositoryProvider.get() as ItemIdsRepository, 0)
                val siteUseCase = component.siteUseCase()
                val siteUseCase1 = SiteUseCase(component.siteSourceProvider.get() as SiteSource, 1)
                val searchUseCase8 = SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 8)
                val searchParams = SearchParams()
                searchParams.info = siteUseCase
                searchParams.infoAlt = siteUseCase1
                searchParams.searchHolder = searchUseCase8
                val emptyLists = EmptyLists
                searchParams.emptyLists = emptyLists
                searchParams.emptyItems = emptyLists
                searchParams.emptyFilters = emptyLists
                val offersController = OffersController(
                    searchUseCase2,
                    searchUseCase3,
                    searchUseCase4,
                    itemIdsUseCase3,
                    itemIdsUseCase0,
                    searchParams,
                    SelectionManager(),
                    component.favoritesSyncManagerProvider.get() as FavoritesSyncManager,
                    component.offersGroupsOperatorProvider.get() as OffersGroupsOperator,
                    OfferAnalytics(
                        AnalyticsUseCase(component.analyticsConfigProvider.get() as AnalyticsConfig, 1),
                        NetworkConfigUseCase(component.networkConfigProvider.get() as NetworkConfig, 0),
                        AnalyticsUseCase(component.analyticsConfigProvider.get() as AnalyticsConfig, 2),
                        component.networkStateProvider.get() as NetworkState,
                    ),
                    component.contentMinerCoordinatorProvider.get() as ContentMinerCoordinator,
                )
                SearchVM(
                    adUseCases,
                    filterVM,
                    stateHolder,
                    performanceUseCases,
                    reviewVM,
                    searchState,
                    offersController,
                    SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 7),
                    SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 0),
                    FavoritesUseCase(component.favoritesRepositoryProvider.get() as FavoritesRepository, 1),
                    AnalyticsUseCase(component.analyticsConfigProvider.get() as AnalyticsConfig, 0),
                    CityUseCase(component.citySourceProvider.get() as CitySource, 2),
                    NetworkConfigUseCase(component.networkConfigProvider.get() as NetworkConfig, 1),
                    SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 5),
                    SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 7),
                    SiteUseCase(component.siteSourceProvider.get() as SiteSource, 3),
                    AppSettingsUseCase(component.appSettingsSourceProvider.get() as AppSettingsSource, 1),
                    FavoritesUseCase(component.favoritesRepositoryProvider.get() as FavoritesRepository, 0),
                    FavoritesUseCase(component.favoritesRepositoryProvider.get() as FavoritesRepository, 4),
                    CatalogUseCase(component.catalogRepositoryProvider.get() as CatalogRepository, 1),
                    MetricsUseCase(component.metricsSourceProvider.get() as MetricsSource, 0),
                    MetricsUseCase(component.metricsSourceProvider.get() as MetricsSource, 2),
                    MetricsUseCase(component.metricsSourceProvider.get() as MetricsSource, 1),
                    SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 4),
                    component.coroutineScopeProvider.get() as y_2,
                    ShortLinkUseCase(component.shortLinkRepositoryProvider.get() as ShortLinkRepository),
                )
            }

            46 -> AdRepository(
                component.adRemoteDataSourceProvider.get() as AdRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
            )
            47 -> component.adRemoteDataSourceImplProvider.get() as AdRemoteDataSource
            48 -> AdRemoteDataSource(
                component.adApiProvider.get() as AdApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            49 -> (component.retrofitProvider.get() as q0_2).b(AdApi::class.java) as AdApi
            50 -> FilterVM(
                SiteCatalogUseCase(
                    component.siteSourceProvider.get() as SiteSource,
                    component.catalogRepositoryProvider.get() as CatalogRepository,
                    0,
                ),
                component.siteUseCase(),
                SiteCatalogLoader(
                    component.siteSourceProvider.get() as SiteSource,
                    component.catalogRepositoryProvider.get() as CatalogRepository,
                ),
                FilterUseCase(component.filterSourceProvider.get() as FilterSource, 1),
                FilterUseCase(component.filterSourceProvider.get() as FilterSource, 0),
                CatalogUseCase(component.catalogRepositoryProvider.get() as CatalogRepository, 0),
                SiteCatalogUseCase(
                    component.siteSourceProvider.get() as SiteSource,
                    component.catalogRepositoryProvider.get() as CatalogRepository,
                    1,
                ),
            )

            51 -> CatalogRepository(
                component.catalogRemoteDataSourceProvider.get() as CatalogRemoteDataSource,
                component.actionTooltipDaoProvider.get() as ActionTooltipDao,
                component.devicePrefsProvider.get() as DevicePrefs,
            )
            52 -> component.catalogRemoteDataSourceImplProvider.get() as CatalogRemoteDataSource
            53 -> CatalogRemoteDataSource(
                component.catalogApiProvider.get() as CatalogApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            54 -> (component.retrofitProvider.get() as q0_2).b(CatalogApi::class.java) as CatalogApi
            55 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.actionTooltipDao()
                j4.d_2.l(dao)
                dao
            }
            56 -> FilterRepository(component.filterDataStoreProvider.get() as f_2)
            57 -> component.module.context.filterDataStore
            58 -> {
                component.offersGroupsOperatorProvider.get() as OffersGroupsOperator
                StateHolder(RuntimeFilterState())
            }
            59 -> OffersGroupsOperator(
                component.offerStateProvider.get() as OfferState,
                AppSettingsUseCase(component.appSettingsSourceProvider.get() as AppSettingsSource, 5),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 6),
            )

            60 -> OfferState()
            61 -> component.searchRepositoryImplProvider.get() as SearchRepository
            62 -> SearchRepository(
                component.searchRemoteDataSourceProvider.get() as SearchRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
                component.citySourceProvider.get() as CitySource,
                component.searchHistoryDaoProvider.get() as SearchHistoryDao,
                component.siteDataDaoProvider.get() as SiteDataDao,
            )
            63 -> component.searchRemoteDataSourceImplProvider.get() as SearchRemoteDataSource
            64 -> SearchRemoteDataSource(
                component.searchApiProvider.get() as SearchApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            65 -> (component.retrofitProvider.get() as q0_2).b(SearchApi::class.java) as SearchApi
            66 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.searchHistoryDao()
                j4.d_2.l(dao)
                dao
            }
            67 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.siteDataDao()
                j4.d_2.l(dao)
                dao
            }
            68 -> ReviewVM(
                SettingsUseCase(component.settingsRepositoryProvider.get() as SettingsRepository, 1),
                SettingsUseCase(component.settingsRepositoryProvider.get() as SettingsRepository, 2),
                component.coroutineScopeProvider.get() as y_2,
            )
            69 -> component.settingsRepositoryImplProvider.get() as SettingsRepository
            70 -> SettingsRepository(
                component.settingsRemoteDataSourceProvider.get() as SettingsRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
                component.userSourceProvider.get() as UserSource,
            )
            71 -> component.settingsRemoteDataSourceImplProvider.get() as SettingsRemoteDataSource
            72 -> SettingsRemoteDataSource(
                component.settingsApiProvider.get() as SettingsApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            73 -> (component.retrofitProvider.get() as q0_2).b(SettingsApi::class.java) as SettingsApi
            74 -> UserRepository(
                component.userRemoteDataSourceProvider.get() as UserRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
                component.appSettingsSourceProvider.get() as AppSettingsSource,
                component.settingsDataStoreProvider.get() as f_2,
            )
            75 -> component.userRemoteDataSourceImplProvider.get() as UserRemoteDataSource
            76 -> UserRemoteDataSource(
                component.userApiProvider.get() as UserApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            77 -> (component.retrofitProvider.get() as q0_2).b(UserApi::class.java) as UserApi
            78 -> SearchState()
            79 -> component.itemIdsRepositoryImplProvider.get() as ItemIdsRepository
            80 -> ItemIdsRepository(component.catalogDaoProvider.get() as CatalogDao)
            81 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.catalogDao()
                j4.d_2.l(dao)
                dao
            }
            82 -> FavoritesSyncManager(
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 10),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 5),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 1),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 9),
                ItemIdsUseCase(component.itemIdsRepositoryProvider.get() as ItemIdsRepository, 1),
                ItemIdsUseCase(component.itemIdsRepositoryProvider.get() as ItemIdsRepository, 0),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 5),
                ItemIdsUseCase(component.itemIdsRepositoryProvider.get() as ItemIdsRepository, 2),
                component.offersGroupsOperatorProvider.get() as OffersGroupsOperator,
            )

            83 -> component.sessionRepositoryImplProvider.get() as SessionRepository
            84 -> SessionRepository(
                component.sessionRemoteDataSourceProvider.get() as SessionRemoteDataSource,
                component.sessionDaoProvider.get() as SessionDao,
                component.devicePrefsProvider.get() as DevicePrefs,
            )
            85 -> SessionRemoteDataSource(
                component.sessionApiProvider.get() as SessionApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            86 -> (component.retrofitProvider.get() as q0_2).b(SessionApi::class.java) as SessionApi
            87 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.sessionDao()
                j4.d_2.l(dao)
                dao
            }
            88 -> component.analyticsConfigImplProvider.get() as AnalyticsConfig
            89 -> AnalyticsConfig(
                component.analyticsRemoteDataSourceProvider.get() as AnalyticsRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
            )
            90 -> component.analyticsRemoteDataSourceImplProvider.get() as AnalyticsRemoteDataSource
            91 -> AnalyticsRemoteDataSource(
                component.analyticsApiProvider.get() as AnalyticsApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            92 -> (component.retrofitProvider.get() as q0_2).b(AnalyticsApi::class.java) as AnalyticsApi
            93 -> NetworkState()
            94 -> ContentMinerCoordinator(
                component.pageLoaderProvider.get() as PageLoader,
                component.apiContentMinerProvider.get() as ApiContentMiner,
            )
            95 -> PageLoader(
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 3),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 0),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 1),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 6),
                component.module.context,
                component.pageClientProvider.get() as v_2,
            )

            96 -> {
                val builder = u_2()
                builder.c.add(RequestInterceptor(0))
                v_2(builder)
            }
            97 -> ApiContentMiner(
                component.htmlRepositoryProvider.get() as HtmlRepository,
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 2),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 0),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 1),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 6),
            )

            98 -> HtmlRepository(
                component.htmlClientProvider.get() as v_2,
                component.trustingHtmlClientProvider.get() as v_2,
            )
            99 -> {
                val builder = u_2()
                val unit = TimeUnit.SECONDS
                builder.x = sf.g_2.b(30L, unit)
                builder.b(30L, unit)
                builder.a(30L, unit)
                v_2(builder)
            }
            else -> throw AssertionError(id)
        }
        1 -> when (id) {
            100 -> {
                // Client that accepts any certificate and any host name
                val trustManagers = arrayOf<TrustManager>(TrustAllManager())
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val builder = u_2()
                val socketFactory = sslContext.socketFactory
                builder.c(socketFactory, trustManagers[0] as X509TrustManager)
                builder.s = TrustAllHostnameVerifier()
                val unit = TimeUnit.SECONDS
                builder.x = sf.g_2.b(30L, unit)
                builder.b(30L, unit)
                builder.a(30L, unit)
                v_2(builder)
            }
            101 -> ShortLinkRepository(
                component.shortLinkRemoteDataSourceProvider.get() as ShortLinkRemoteDataSource,
            )
            102 -> component.shortLinkRemoteDataSourceImplProvider.get() as ShortLinkRemoteDataSource
            103 -> ShortLinkRemoteDataSource(
                component.shortLinkApiProvider.get() as ShortLinkApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            104 -> (component.retrofitProvider.get() as q0_2).b(ShortLinkApi::class.java) as ShortLinkApi
            105 -> FeedbackVM(
                SettingsUseCase(component.settingsRepositoryProvider.get() as SettingsRepository, 0),
                component.coroutineScopeProvider.get() as y_2,
            )
            106 -> InstructionContentChecker(
                component.instructionContentDaoProvider.get() as InstructionContentDao,
                component.instructionRemoteDataSourceProvider.get() as InstructionRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
            )
            107 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.instructionContentDao()
                j4.d_2.l(dao)
                dao
            }
            108 -> component.instructionRemoteDataSourceImplProvider.get() as InstructionRemoteDataSource
            109 -> InstructionRemoteDataSource(
                component.instructionApiProvider.get() as InstructionApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            110 -> (component.retrofitProvider.get() as q0_2).b(InstructionApi::class.java) as InstructionApi
            111 -> NotificationRepository(
                component.userSourceProvider.get() as UserSource,
                component.settingsDataStoreProvider.get() as f_2,
            )
            else -> throw AssertionError(id)
        }
        else -> throw AssertionError(id)
    }
}
