/*
 * Builds each object of the app's dependency graph on demand from a numeric id, with each instance
 * serving as one javax.inject Provider. get() splits the id by hundreds into one of two blocks,
 * then picks the exact case. The cases produce repositories, remote data sources, Retrofit service
 * interfaces, Room databases and their DAOs, DataStore handles, OkHttp clients and view models.
 * Most dependencies are pulled through other providers held by the component rather than built
 * inline, so whether instances are shared depends on how those providers are set up. Results leave
 * as Any, and each `as` cast inside a case throws ClassCastException if a provider yields another
 * type.
 */
package app.di

import app.api.AdApi
import api.CityApi
import api.CityConfigApi
import api.InstructionApi
import api.SessionApi
import app.api.FeedbackApi as SettingsApi
import app.api.ShortLinkApi
import api.UserApi
import appsettingsusecase.AppSettingsUseCase
import app.flow.transform.f_2
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import commonmigration.CommonMigrations
import dao.CityConfigDao
import app.query.CityDao
import dao.InstructionContentDao
import dao.NetworkDao
import dao.SessionDao
import domain.AppSettingsSource
import domain.CitySource
import domain.FilterSource
import domain.MetricsSource
import domain.NetworkConfig
import domain.UserSource
import feedbackvm.FeedbackVM
import feedbackvm.ReviewVM
import app.filter2.RuntimeFilterState
import app.filter2.StateHolder
import app.FlagHolder
import android.os.Build
import app.update.AppUpdateHandler
import app.update2.AppUpdateManager
import app.update2.InAppUpdateController
import app.update2.InAppUpdateManager
import app.cache.CacheClearer
import html.HtmlRepository
import app.interceptor.InterceptorProvider
import javax.inject.Provider
import retrofit2.Retrofit
import app.network3.NetworkMonitor
import network.NetworkState
import app.search5.OfferState
import app.search5.OffersGroupsOperator
import offers.FavoritesSyncManager
import offers.SearchState
import app.content.ApiContentMiner
import app.content.ContentMinerCoordinator
import app.content.PageLoader
import app.prefs.cityDataStore
import app.prefs.filterDataStore
import app.prefs.metricsDataStore
import app.prefs.networkDataStore
import app.prefs.notificationDataStore
import app.prefs.commonDataStore as settingsDataStore
import app.prefs.siteListDataStore as siteDataStore
import productapi.AnalyticsApi
import app.api2.SiteGroupsApi as CatalogApi
import app.api2.CatalogApi as SearchApi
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
import repository.SessionRepository
import repository.SettingsRepository
import app.repository2.ShortLinkRepository
import app.repository2.UserRepository
import okhttp3.OkHttpClient
import ru.selvorio.common_data.db.CommonDatabase
import ru.selvorio.product_data.db.ProductDatabase
import searchusecase.SearchUseCase
import serialization.ConverterFactories
import sessionusecase.SessionUseCase
import settingsusecase.SettingsUseCase
import shortlink.ShortLinkUseCase
import xe.y_2
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * component supplies the other providers and the module's context. id is fixed at construction, so
 * one instance always builds the same kind of object on every get() call.
 */
class ServiceFactory(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
) : Provider<Any> {
    /**
     * Integer division picks the block: id 45 gives 45 / 100 = 0 and lands in the first block, id
     * 104 gives 1 and lands in the second, and id 250 gives 2 and throws AssertionError. A
     * negative id such as -5 also gives 0, because Kotlin truncates toward zero; the inner `when`
     * then has no case for it and throws AssertionError too.
     */
    override fun get(): Any = when (id / 100) {
        0 -> when (id) {
            // Cases that forward to another component provider and cast, like this one, sit beside
            // cases that construct the class themselves, like case 1. Changing a type here means
            // keeping both the cast and the constructor's parameter types in agreement, or the
            // cast fails at runtime.
            0 -> component.cityRepositoryImplProvider.get() as CityRepository
            1 -> CityRepository(component.cityDaoProvider.get() as CityDao)
            2 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.cityDao()
                // If the generated DAO getter returned null, this throws NullPointerException with
                // this message instead of handing null to a caller that expects a value. The same
                // guard follows every DAO lookup below.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            3 -> {
                // Room stores the data in a database file named "common_db", so renaming it makes
                // the app open a new, empty file. build() does not open the database; Room opens
                // it on first access. On an upgrade with no path through
                // CommonMigrations.migration, Room throws at that point instead of dropping
                // tables.
                val builder = Room.databaseBuilder(component.module.context, CommonDatabase::class.java, "common_db")
                builder.addMigrations(CommonMigrations.migration)
                // Destructive migration on a downgrade only, dropping all tables
                builder.fallbackToDestructiveMigrationOnDowngrade(true)
                builder.build()
            }
            4 -> component.devicePrefsImplProvider.get() as DevicePrefs
            5 -> DevicePrefs(component.module.context)
            6 -> component.metricsRepositoryImplProvider.get() as MetricsRepository
            7 -> MetricsRepository(component.metricsDataStoreProvider.get() as f_2)
            8 -> component.module.context.metricsDataStore
            9 -> component.module.context.settingsDataStore
            // Each call to this case returns a new scope on the IO dispatcher. Because of the
            // SupervisorJob, a failing child coroutine does not cancel the scope or its other
            // children.
            10 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
            // app.navigation4.NavigationCommandHolder renders its commands through app.ui2.ActionCoroutine, not in the build.
            11 -> app.navigation4.NavigationCommandHolder()
            // The object from appSettingsRepositoryImplProvider is cast to AppSettingsRepository
            // here and in case 59, and to app.domain.AppSettingsStore in case 45. That one object
            // must therefore satisfy both types.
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
            // Retrofit.create returns a proxy implementing CityApi and throws
            // IllegalArgumentException if CityApi is not an interface. The proxy uses the client
            // and converter of whatever Retrofit the provider returns; the other API cases below
            // follow the same pattern.
            16 -> (component.retrofitProvider.get() as Retrofit).create(CityApi::class.java) as CityApi
            17 -> {
                // Retrofit instance: base URL (the API_HOST setting), client and converter factory
                val client = HttpClients.client
                // A null shared client fails here with NullPointerException "client == null",
                // before the Retrofit builder is reached. The factory check below works the same
                // way.
                Objects.requireNonNull(client, "client == null")
                val factory = ConverterFactories.factory
                Objects.requireNonNull(factory, "factory == null")
                // Retrofit rejects a base URL whose path does not end in "/" with
                // IllegalArgumentException. The host is read each time this case runs, so a
                // Retrofit built earlier keeps the host it was built with.
                Retrofit.Builder().baseUrl(app.network3.ApiConfig.getApiHost()).client(client)
                    .addConverterFactory(factory).build()
            }
            18 -> component.networkPrefsImplProvider.get() as NetworkPrefs
            19 -> NetworkPrefs(component.networkDataStoreProvider.get() as f_2)
            20 -> component.module.context.networkDataStore
            21 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.cityDao()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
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
                val dao = database.stringConstantsDao()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            26 -> component.cityConfigRemoteDataSourceImplProvider.get() as CityConfigRemoteDataSource
            27 -> CityConfigRemoteDataSource(
                component.cityConfigApiProvider.get() as CityConfigApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            28 -> (component.retrofitProvider.get() as Retrofit).create(CityConfigApi::class.java) as CityConfigApi
            29 -> NotificationPrefs(component.notificationDataStoreProvider.get() as f_2)
            30 -> component.module.context.notificationDataStore
            31 -> AppUpdateHandler(component.inAppUpdateManagerProvider.get() as InAppUpdateController)
            32 -> {
                val context = component.module.context
                // Pick the update manager of the store the app was installed from
                val installer = if (Build.VERSION.SDK_INT >= 30) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
                // Only an exact match with this one installer package name selects
                // AppUpdateManager; any other value, including null, falls to InAppUpdateManager.
                if (installer == "ru.vk.store") AppUpdateManager() else InAppUpdateManager()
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
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            37 -> {
                // Same pattern as case 3, but for a separate file, "product_db", with its own
                // migration set. Product tables live apart from common tables, so each database
                // upgrades or is dropped on its own.
                val builder = Room.databaseBuilder(component.module.context, ProductDatabase::class.java, "product_db")
                builder.addMigrations(ProductMigrations.migration)
                // Destructive migration on a downgrade only, dropping all tables
                builder.fallbackToDestructiveMigrationOnDowngrade(true)
                builder.build()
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
            42 -> (component.retrofitProvider.get() as Retrofit).create(SiteApi::class.java) as SiteApi
            43 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.promoCodeRepository()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            44 -> component.module.context.siteDataStore
            45 -> {
                // The controller below takes several arguments of the same type by position: three
                // SearchUseCase values and two CacheClearer values. Reordering them still compiles
                // but wires each value to a different constructor parameter.
                val searchUseCase2 = SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 2)
                val searchUseCase3 = SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 3)
                val searchUseCase4 = SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 4)
                val itemIdsUseCase3 = CacheClearer(component.itemIdsRepositoryProvider.get() as ItemIdsRepository)
                val itemIdsUseCase0 = CacheClearer(component.itemIdsRepositoryProvider.get() as ItemIdsRepository)
                val searchParams = app.sites.SitesRepository(component.siteSourceProvider.get() as SiteRepository)
                // SearchController, SelectionState, ResponseTimeTracker and the two
                // AnalyticsHolder instances are constructed inline, so each run of case 45 creates
                // new ones. Only the objects taken from component providers can be shared with
                // other cases.
                val offersController = app.search5.SearchController(
                    searchUseCase2,
                    searchUseCase3,
                    searchUseCase4,
                    itemIdsUseCase3,
                    itemIdsUseCase0,
                    searchParams,
                    // The search service shows the progress of this holder (provider 78).
                    app.motion.SelectionState(component.searchStateProvider.get() as SearchState),
                    component.favoritesSyncManagerProvider.get() as FavoritesSyncManager,
                    component.offersGroupsOperatorProvider.get() as OffersGroupsOperator,
                    app.search5.ResponseTimeTracker(
                        app.analytics.AnalyticsHolder(component.analyticsConfigProvider.get() as AnalyticsConfig, 1),
                        network.NetworkConnectionHolder(component.networkConfigProvider.get() as NetworkConfig, 0),
                        app.analytics.AnalyticsHolder(component.analyticsConfigProvider.get() as AnalyticsConfig, 2),
                        component.networkStateProvider.get() as NetworkState,
                    ),
                    component.contentMinerCoordinatorProvider.get() as ContentMinerCoordinator,
                )
                // The view model receives the controller built above plus further dependencies.
                // Among them is an AdStateViewModel built inline from the ad repository, the ad
                // data source and device prefs. The settings DataStore is read straight from the
                // context, as in case 9, rather than through settingsDataStoreProvider.
                app.search4.SearchViewModel(
                    offersController,
                    component.searchRepositoryProvider.get() as SearchRepository,
                    component.filterVMProvider.get() as app.filter.OfferViewModel,
                    component.favoritesRepositoryProvider.get() as FavoritesRepository,
                    app.ads.viewmodel.AdStateViewModel(
                        app.ads.AdRepositoryHolder(component.adRepositoryProvider.get() as AdRepository, 0),
                        app.network.SendAdEvent(component.adRemoteDataSourceProvider.get() as AdRemoteDataSource),
                        component.devicePrefsProvider.get() as DevicePrefs,
                    ),
                    component.appSettingsRepositoryImplProvider.get() as app.domain.AppSettingsStore,
                    component.metricsRepositoryImplProvider.get() as MetricsRepository,
                    app.settings2.SettingsReader(component.provider83.get() as app.repository2.SettingRepository, 4),
                    component.provider11.get() as app.navigation4.NavigationCommandHolder,
                    component.provider68.get() as app.feedback.ReviewViewModel,
                    app.action.PerformanceExplanationViewModel(app.action.PerformanceExplanationSettings(
                        app.data.SettingsDataSource(component.module.context.settingsDataStore)
                    )),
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
            49 -> (component.retrofitProvider.get() as Retrofit).create(AdApi::class.java) as AdApi
            // The filter sheet's view model (filtervm.FilterVM), over the shops, the shop groups and
            // the filter preferences.
            50 -> app.filter.OfferViewModel(
                component.siteSourceProvider.get() as SiteRepository,
                component.catalogRepositoryProvider.get() as CatalogRepository,
                component.filterSourceProvider.get() as FilterRepository,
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
            54 -> (component.retrofitProvider.get() as Retrofit).create(CatalogApi::class.java) as CatalogApi
            55 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.batchUploader()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            56 -> FilterRepository(component.filterDataStoreProvider.get() as f_2)
            57 -> component.module.context.filterDataStore
            58 -> {
                // The provider's result is discarded, so this line runs only for the effect of the
                // call, which happens before the holder is created. Each run wraps a new
                // RuntimeFilterState.
                component.offersGroupsOperatorProvider.get() as OffersGroupsOperator
                StateHolder(RuntimeFilterState())
            }
            59 -> OffersGroupsOperator(
                component.offerStateProvider.get() as OfferState,
                AppSettingsUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 5),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 6),
                (component.appSettingsRepositoryImplProvider.get() as AppSettingsRepository).resultViewTypeFlow(),
            )

            60 -> OfferState()
            61 -> component.searchRepositoryImplProvider.get() as SearchRepository
            // citySourceProvider is cast to CurrentCityRepository here and to CitySource in case
            // 13, so the object it returns must satisfy both types.
            62 -> SearchRepository(
                component.searchRemoteDataSourceProvider.get() as SearchRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
                component.citySourceProvider.get() as CurrentCityRepository,
                component.searchHistoryDaoProvider.get() as SearchHistoryDao,
                component.siteDataDaoProvider.get() as SiteDataDao,
            )
            63 -> component.searchRemoteDataSourceImplProvider.get() as SearchRemoteDataSource
            64 -> SearchRemoteDataSource(
                component.searchApiProvider.get() as SearchApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            65 -> (component.retrofitProvider.get() as Retrofit).create(SearchApi::class.java) as SearchApi
            66 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.searchHintsDao()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            67 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.actionCache()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            // Both SettingsUseCase arguments have the same type and differ only in their second
            // argument. Their order must match the ReviewVM constructor, because the compiler
            // cannot catch a swap.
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
            73 -> (component.retrofitProvider.get() as Retrofit).create(SettingsApi::class.java) as SettingsApi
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
            77 -> (component.retrofitProvider.get() as Retrofit).create(UserApi::class.java) as UserApi
            78 -> SearchState()
            79 -> component.itemIdsRepositoryImplProvider.get() as ItemIdsRepository
            80 -> ItemIdsRepository(component.catalogDaoProvider.get() as CatalogDao)
            81 -> {
                val database = component.productDatabaseProvider.get() as ProductDatabase
                val dao = database.offerLoader()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            // The arguments here are four SearchUseCase values, two CacheClearer values, a
            // SessionUseCase, another CacheClearer and the operator, all passed by position.
            // Like-typed arguments can be swapped without a compile error, so any edit must follow
            // the constructor's parameter order exactly.
            82 -> FavoritesSyncManager(
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 10),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 5),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 1),
                SearchUseCase(component.searchRepositoryProvider.get() as SearchRepository, 9),
                CacheClearer(component.itemIdsRepositoryProvider.get() as ItemIdsRepository),
                CacheClearer(component.itemIdsRepositoryProvider.get() as ItemIdsRepository),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 5),
                CacheClearer(component.itemIdsRepositoryProvider.get() as ItemIdsRepository),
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
            86 -> (component.retrofitProvider.get() as Retrofit).create(SessionApi::class.java) as SessionApi
            87 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.transactionHelper()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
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
            92 -> (component.retrofitProvider.get() as Retrofit).create(AnalyticsApi::class.java) as AnalyticsApi
            93 -> NetworkState()
            94 -> ContentMinerCoordinator(
                component.pageLoaderProvider.get() as PageLoader,
                component.apiContentMinerProvider.get() as ApiContentMiner,
            )
            // PageLoader gets four SessionUseCase instances that differ only in their second
            // argument, plus the context and an OkHttpClient taken from pageClientProvider.
            95 -> PageLoader(
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 3),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 0),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 1),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 6),
                component.module.context,
                component.pageClientProvider.get() as OkHttpClient,
            )

            96 -> {
                // interceptors() is the client's list of application interceptors, so the added
                // interceptor runs once per call rather than once per network hop. No timeouts are
                // set, so OkHttp's defaults of ten seconds for connect, read and write apply.
                val builder = OkHttpClient.Builder()
                builder.interceptors().add(InterceptorProvider.interceptor)
                builder.build()
            }
            97 -> ApiContentMiner(
                component.htmlRepositoryProvider.get() as HtmlRepository,
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 2),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 0),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 1),
                SessionUseCase(component.sessionRepositoryProvider.get() as SessionRepository, 6),
            )

            98 -> HtmlRepository(
                component.htmlClientProvider.get() as OkHttpClient,
                component.trustingHtmlClientProvider.get() as OkHttpClient,
            )
            99 -> {
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                // Write, read and connect timeouts are each thirty seconds; a value of 0 would
                // mean no timeout in OkHttp.
                builder.writeTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                builder.connectTimeout(30L, unit)
                builder.build()
            }
            else -> throw AssertionError(id)
        }
        // This block covers ids 100 to 199, but only 100 to 111 have cases; any other id in this
        // range throws AssertionError.
        1 -> when (id) {
            100 -> {
                // Client that checks certificates and host names with the platform defaults
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val builder = OkHttpClient.Builder()
                val socketFactory = sslContext.socketFactory
                // The code requires trustManagers[0] to be an X509TrustManager. An empty array
                // would throw ArrayIndexOutOfBoundsException, and another manager type would throw
                // ClassCastException. OkHttp needs the trust manager that the SSL context was
                // initialised with, and taking it from the same array keeps the two matched.
                builder.sslSocketFactory(socketFactory, trustManagers[0] as X509TrustManager)
                builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                val unit = TimeUnit.SECONDS
                builder.writeTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                builder.connectTimeout(30L, unit)
                builder.build()
            }
            // The repository depends only on the short-link remote data source, which cases 102 to
            // 104 supply through the component.
            101 -> ShortLinkRepository(
                component.shortLinkRemoteDataSourceProvider.get() as ShortLinkRemoteDataSource,
            )
            102 -> component.shortLinkRemoteDataSourceImplProvider.get() as ShortLinkRemoteDataSource
            103 -> ShortLinkRemoteDataSource(
                component.shortLinkApiProvider.get() as ShortLinkApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            104 -> (component.retrofitProvider.get() as Retrofit).create(ShortLinkApi::class.java) as ShortLinkApi
            // FeedbackVM shares coroutineScopeProvider with ReviewVM in case 68, so any scope that
            // provider returns is used by both view models.
            105 -> FeedbackVM(
                SettingsUseCase(component.settingsRepositoryProvider.get() as SettingsRepository, 0),
                component.coroutineScopeProvider.get() as y_2,
            )
            // The checker combines a local DAO, a remote data source and device prefs, all taken
            // from component providers.
            106 -> InstructionContentChecker(
                component.instructionContentDaoProvider.get() as InstructionContentDao,
                component.instructionRemoteDataSourceProvider.get() as InstructionRemoteDataSource,
                component.devicePrefsProvider.get() as DevicePrefs,
            )
            107 -> {
                val database = component.commonDatabaseProvider.get() as CommonDatabase
                val dao = database.storyGroupRepository()
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method")
                dao
            }
            108 -> component.instructionRemoteDataSourceImplProvider.get() as InstructionRemoteDataSource
            109 -> InstructionRemoteDataSource(
                component.instructionApiProvider.get() as InstructionApi,
                component.networkConfigProvider.get() as NetworkConfig,
            )
            110 -> (component.retrofitProvider.get() as Retrofit).create(InstructionApi::class.java) as InstructionApi
            // NotificationRepository reads the same settings DataStore provider that cases 13 and
            // 74 use, so all three work over one store handle.
            111 -> NotificationRepository(
                component.userSourceProvider.get() as UserSource,
                component.settingsDataStoreProvider.get() as f_2,
            )
            else -> throw AssertionError(id)
        }
        else -> throw AssertionError(id)
    }
}
