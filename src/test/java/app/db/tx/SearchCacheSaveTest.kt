package app.db.tx

import android.content.Context
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.CitiesApi
import app.api.SettingsApi
import app.api2.CatalogApi
import app.cache.CacheClearer
import app.model.IdFilter
import app.model.SearchFilter
import app.model.UrlFilter
import app.model.WaitSilenceFilter
import app.network.ConfigRepository
import app.network.SessionRepository
import app.prefs.cityDataStore
import app.prefs.networkDataStore
import app.repository2.CityRepository
import app.repository2.DeviceRepository
import app.repository2.NetworkPreferences
import app.repository2.SettingRepository
import app.search.OffersLoader
import app.search.SearchRepository
import app.search5.OfferState
import app.search5.OffersGroupsOperator
import app.search5.OffersSyncManager
import app.search5.SearchCacheState
import app.settings2.SettingsReader
import app.site.check.SearchApi
import commonmigration.CommonMigrations
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import productmigration.ProductMigrations
import retrofit2.Retrofit
import ru.selvorio.common_data.db.CommonDatabase
import ru.selvorio.product_data.db.ProductDatabase
import search.SearchHolder
import testing.Backend
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder

/** The search cache: what OffersSyncManager.sync keeps (TaskRunLambda) is what a resumed search reads back. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SearchCacheSaveTest {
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
    fun aSyncedSearchComesBackFromTheCacheWithItsShopsAndActions() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val retrofit = AppComponent(ServiceHolder(context, ' ')).retrofitProvider.get() as Retrofit
        val network = NetworkPreferences(context.networkDataStore).also { it.saveNetworkState(NetworkState.CONNECT) }
        val device = DeviceRepository(context)
        val cities = CityRepository(device, ConfigRepository(retrofit.create(CitiesApi::class.java), network), common.cityDao(), context.cityDataStore)
        val search = SearchHolder(SearchRepository(SearchApi(retrofit.create(CatalogApi::class.java), network), device, cities, product.searchHintsDao(), product.actionCache()), 0)
        val settings = SettingsReader(SettingRepository(SessionRepository(retrofit.create(SettingsApi::class.java), network), common.transactionHelper(), device), 5)
        val cache = CacheClearer(OffersLoader(product.offerLoader()))
        val manager = OffersSyncManager(search, search, search, search, cache, cache, settings, cache, OffersGroupsOperator(OfferState(), settings, search))
        val found = search.searchRepository.getCategory("смартфон", "<html></html>", 0, 0, false).data!!
        // A shop's page actions: a wait of 500 ms, then a fetch with the shop's cookies.
        val actions = persistentListOf(IdFilter(500), UrlFilter("https://shop.test/api"), WaitSilenceFilter)
        val category = found.copy(sites = found.sites.map { it.copy(actions = actions) }.toImmutableList())
        manager.state = SearchCacheState().copy(currentQuery = "смартфон", category = category, currentSearchFilter = SearchFilter(100, 900, true))

        manager.sync(true, false)

        val cached = search.fetchAll()!!
        assertEquals("смартфон", cached.metaData.query)
        assertTrue(cached.metaData.loading)
        assertEquals(SearchFilter(100, 900, true), cached.filter)
        // Each shop comes back with its actions in order, the wait as a wait and not as a cookie request.
        assertEquals(category.sites.map { it.id }, cached.category.sites.map { it.id })
        val back = cached.category.sites.first().actions
        assertEquals(500, (back[0] as IdFilter).value)
        assertEquals("https://shop.test/api", (back[1] as UrlFilter).value)
        assertEquals(WaitSilenceFilter, back[2])
    }
}
