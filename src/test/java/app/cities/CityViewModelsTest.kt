package app.cities

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.CitiesApi
import app.api.ConstantsApi
import app.city.CityController
import app.continuation2.LocaleUpdater
import app.navigation4.MainRootDestination
import app.navigation4.NavigationCommandHolder
import app.network.ConfigRepository
import app.prefs.cityDataStore
import app.prefs.commonDataStore
import app.prefs.networkDataStore
import app.repository2.AppSettingsRepository
import app.repository2.CityRepository
import app.repository2.DeviceRepository
import app.repository2.LocaleRepository
import app.repository2.NetworkPreferences
import commonmigration.CommonMigrations
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.util.UUID
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nh.City
import nh.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.selvorio.common_data.db.CommonDatabase
import settings.SettingsReader
import testing.BackendRule
import testing.awaitMain
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder

/** The splash and the city list, built as ProviderFactory cases 6 and 4 build them, against the stub. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CityViewModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val navigation = NavigationCommandHolder()
    private lateinit var common: CommonDatabase
    private lateinit var cities: CityRepository
    private lateinit var locale: LocaleRepository

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    @Before
    fun setUp() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-6")
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder(UUID.randomUUID().toString()).build())
        val retrofit = AppComponent(ServiceHolder(context, ' ')).retrofitProvider.get() as Retrofit
        val network = NetworkPreferences(context.networkDataStore)
        network.saveNetworkState(NetworkState.CONNECT)
        // The stores outlive a test in this process: start without a chosen city or stored flags.
        context.cityDataStore.edit { it.clear() }
        context.commonDataStore.edit { it.clear() }
        val device = DeviceRepository(context)
        common = Room.databaseBuilder(context, CommonDatabase::class.java, "common_db").addMigrations(CommonMigrations.migration).build()
        cities = CityRepository(device, ConfigRepository(retrofit.create(CitiesApi::class.java), network), common.cityDao(), context.cityDataStore)
        locale = LocaleRepository(common.stringConstantsDao(), app.network.DeviceRepository(retrofit.create(ConstantsApi::class.java), network), device)
    }

    @After
    fun tearDown() {
        common.close()
    }

    @Test
    fun theFirstStartLoadsTextsAndCitiesThenShowsTheSlides() {
        val splash = CityFilterViewModel(navigation, SettingsReader(AppSettingsRepository(cities, context.commonDataStore), 7),
            CityController(cities, 0), LocaleUpdater(locale, 1), CityController(cities, 4))
        splash.viewModelScope.launch { splash.state.collect {} }
        assertEquals("OnBoarding", awaitMain { navigation.commandFlow.value }.route)
        assertEquals("Включён VPN", runBlocking { locale.getString("ALERT_VPN_TITLE") })
        assertEquals(listOf("Казань"), runBlocking { cities.searchCities("Каз") }.map { it.name })
    }

    @Test
    fun aCityTypedAndChosenIsSavedAndTheMainScreenFollows() {
        val list = CitiesViewModel(navigation, CityController(cities, 4), CityController(cities, 5), CityController(cities, 1), LocaleUpdater(locale, 0))
        list.viewModelScope.launch { list.state.collect {} }
        awaitMain { if (list.state.value.loading) null else true }
        list.handleViewEvent(SearchTextChanged("Каз"))
        val kazan = awaitMain { list.state.value.citiesList.singleOrNull() } as City
        list.handleViewEvent(CitySelected(kazan))
        // The navigation follows the save.
        assertEquals(kazan, awaitMain { runBlocking { cities.getCity() } })
        assertEquals(MainRootDestination, awaitMain { navigation.commandFlow.value })
    }
}
