package app.search5

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.AnalyticsHolder
import app.api.CitiesApi
import app.api.SettingsApi
import app.api2.CatalogApi
import app.api2.SitesApi
import app.cache.CacheClearer
import app.content.ApiContentMiner
import app.content.ContentMinerCoordinator
import app.content.PageLoader
import app.continuation.Launcher
import app.model.LoadingStatus
import app.model.SearchFilter
import app.motion.SelectionState
import app.network.ConfigRepository
import app.network.SessionRepository
import app.network3.FirebaseHelper
import app.prefs.cityDataStore
import app.prefs.networkDataStore
import app.prefs.siteListDataStore
import app.repository2.CityRepository
import app.repository2.DeviceRepository
import app.repository2.NetworkPreferences
import app.repository2.SettingRepository
import app.search.AnalyticsConfig
import app.search.OffersLoader
import app.search.SearchRepository
import app.search.SiteListRepository
import app.settings2.SettingsReader
import app.site.check.AnalyticsApi
import app.site.check.CheckServiceHolder
import app.site.check.SearchApi
import app.sites.SitesRepository
import commonmigration.CommonMigrations
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.NetworkConnectionHolder
import nh.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import productmigration.ProductMigrations
import remote.HttpClients
import retrofit2.Retrofit
import ru.selvorio.common_data.db.CommonDatabase
import ru.selvorio.product_data.db.ProductDatabase
import search.SearchHolder
import testing.Backend
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder

/**
 * A search for a product across shops, through the search engine as the program wires it (the
 * repositories on Retrofit at the API_HOST setting, the shops' pages fetched over HTTP), against
 * the stub backend.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SearchControllerTest {
    private val server = Backend.start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val common = Room.databaseBuilder(context, CommonDatabase::class.java, "common_db").addMigrations(CommonMigrations.migration).build()
    private val product = Room.databaseBuilder(context, ProductDatabase::class.java, "product_db").addMigrations(ProductMigrations.migration).build()

    @After
    fun tearDown() {
        common.close()
        product.close()
        Backend.stop(server)
    }

    @Test
    fun aQueryEndsWithOffersGroupedByShopAndSortedByPrice() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val retrofit = AppComponent(ServiceHolder(context, ' ')).retrofitProvider.get() as Retrofit
        val network = NetworkPreferences(context.networkDataStore).also { it.saveNetworkState(NetworkState.CONNECT) }
        val device = DeviceRepository(context)
        val cities = CityRepository(device, ConfigRepository(retrofit.create(CitiesApi::class.java), network), common.cityDao(), context.cityDataStore)
        val search = SearchHolder(SearchRepository(SearchApi(retrofit.create(CatalogApi::class.java), network), device, cities, product.searchHintsDao(), product.actionCache()), 0)
        val shops = SiteListRepository(CheckServiceHolder(retrofit.create(SitesApi::class.java), network), product.promoCodeRepository(), product.favoritesDao(), device, context.siteListDataStore)
        assertTrue(shops.fetchSitesInfo().isSuccess)
        val settings = SettingRepository(SessionRepository(retrofit.create(SettingsApi::class.java), network), common.transactionHelper(), device)
        val cache = CacheClearer(OffersLoader(product.offerLoader()))
        val operator = OffersGroupsOperator(OfferState(), SettingsReader(settings, 5), search)
        val analytics = AnalyticsHolder(AnalyticsConfig(AnalyticsApi(retrofit.create(app.api2.AnalyticsApi::class.java), network), device), 0)
        val controller = SearchController(
            search, search, search, cache, cache, SitesRepository(shops), SelectionState(),
            OffersSyncManager(search, search, search, search, cache, cache, SettingsReader(settings, 5), cache, operator),
            operator,
            ResponseTimeTracker(analytics, NetworkConnectionHolder(network, 0), analytics, FirebaseHelper()),
            ContentMinerCoordinator(
                PageLoader(SettingsReader(settings, 3), SettingsReader(settings, 0), SettingsReader(settings, 1), SettingsReader(settings, 6), context, HttpClients.client),
                ApiContentMiner(Launcher(HttpClients.client), SettingsReader(settings, 2), SettingsReader(settings, 0), SettingsReader(settings, 1), SettingsReader(settings, 6)),
            ),
        )

        controller.prepareColdSearching("смартфон", SearchFilter(0, 0, false))
        // The shops' pages and offers come back on other threads; their results land on the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (operator.groupsState.value.any { it.loading } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val groups = operator.sortedGroups.first()
        val withOffers = groups.filter { it.state == LoadingStatus.WITH_OFFERS }
        // The category's shops (1 and 2) have offers; the third shop doesn't sell the category.
        assertEquals(setOf(1, 2), withOffers.map { it.siteInfo.id }.toSet())
        assertEquals(LoadingStatus.INCORRECT_CATEGORY, groups.single { it.siteInfo.id == 3 }.state)
        for (group in withOffers) {
            assertTrue(group.offers.all { it.sid == group.siteInfo.id })
            assertEquals(group.offers.sortedBy { it.price }, group.offers)
        }
        assertEquals(withOffers.sortedBy { it.minOffersPrice }, withOffers)
        assertEquals(withOffers, groups.take(withOffers.size))
    }
}
