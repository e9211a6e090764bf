package app.viewmodel

import android.provider.Settings
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cities.CityFilterViewModel
import app.model.LoadingStatus
import app.model.OffersGroupUi
import app.search.QueryChanged
import app.search.SiteListRepository
import app.search.StartSearchEvent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.selvorio.App
import ru.selvorio.MainActivity
import stub.StubServer
import testing.Backend
import testing.awaitMain

/**
 * The view models by key from a started MainActivity, as Hilt's factory hands them to the screens
 * (ProviderFactory through the activity's component), and the main view model (key ui.n, case 1)
 * over the common search controller and the stub backend.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class MainViewModelTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = Backend.start(appStart = true)
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        }

        @AfterClass @JvmStatic
        fun stopServer() = Backend.stop(server)
    }

    @Before
    fun installer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    private fun <T> withActivity(block: (MainActivity) -> T): T {
        var result: T? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> scenario.onActivity { result = block(it) } }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun theActivityHandsItsViewModelsByKey() = withActivity { activity ->
        // As hiltViewModel() asks from a destination: Hilt's factory over the activity.
        val factory = HiltViewModelFactory.createInternal(activity, SavedStateViewModelFactory())
        val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
        val splash = provider[CityFilterViewModel::class.java]
        // The activity's default factory gives the same one, from the same store.
        assertSame(splash, ViewModelProvider(activity)[CityFilterViewModel::class.java])
        assertTrue(provider[SearchViewModel::class.java].commonSearchController is app.search4.SearchViewModel)
    }
}
