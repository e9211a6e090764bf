package app.city

import android.content.Context
import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.CitiesApi
import app.network.ConfigRepository
import app.prefs.cityDataStore
import app.prefs.networkDataStore
import app.repository2.CityRepository
import app.repository2.DeviceRepository
import app.repository2.NetworkPreferences
import commonmigration.CommonMigrations
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.selvorio.common_data.db.CommonDatabase
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder
import testing.BackendRule

/** Choosing a city through the controllers that the city screens and the splash are given. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CityControllerTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aCityFoundByItsFirstLettersAndChosenIsSavedForTheSplash() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-5")
        // As App.onCreate does before anything reports to AppMetrica.
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder(UUID.randomUUID().toString()).build())
        val retrofit = AppComponent(ServiceHolder(context, ' ')).retrofitProvider.get() as Retrofit
        val network = NetworkPreferences(context.networkDataStore)
        network.saveNetworkState(NetworkState.CONNECT)
        val common = Room.databaseBuilder(context, CommonDatabase::class.java, "common_db").addMigrations(CommonMigrations.migration).build()
        try {
            val cities = CityRepository(DeviceRepository(context), ConfigRepository(retrofit.create(CitiesApi::class.java), network), common.cityDao(), context.cityDataStore)
            // As ProviderFactory builds them: the city list (4), its search field (1) and the splash (0).
            val list = CityController(cities, 4)
            val search = CityController(cities, 1)
            val splash = CityController(cities, 0)
            assertFalse(splash.hasSavedCity())
            assertTrue(list.refreshCities().isSuccess)
            val kazan = search.searchCities("Каз").first().single()
            list.saveCity(kazan)
            assertTrue(splash.hasSavedCity())
            assertEquals(kazan, cities.getCity())
        } finally {
            common.close()
        }
    }
}
