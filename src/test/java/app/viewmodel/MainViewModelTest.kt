package app.viewmodel

import android.provider.Settings
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.viewModelScope
import app.cities.CityFilterViewModel
import app.di.AppComponent
import app.model.LoadingStatus
import app.model.OffersGroupUi
import app.search.QueryChanged
import app.search.SiteListRepository
import app.search.StartSearchEvent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.launch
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
        }

        @AfterClass @JvmStatic
        fun stopServer() = Backend.stop(server)
    }

    @Before
    fun installer() {
        // The device id, which App reads while it starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    private fun <T> withActivity(block: (MainActivity) -> T): T {
        var result: T? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> scenario.onActivity { result = block(it) } }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun theActivityHandsItsViewModelsByKey(): Unit = withActivity { activity ->
        // As hiltViewModel() asks from a destination: Hilt's factory over the activity.
        val factory = HiltViewModelFactory.createInternal(activity, SavedStateViewModelFactory())
        val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
        val splash = provider[CityFilterViewModel::class.java]
        // The activity's default factory gives the same one, from the same store.
        assertSame(splash, ViewModelProvider(activity)[CityFilterViewModel::class.java])
        assertTrue(provider[SearchViewModel::class.java].commonSearchController is app.search4.SearchViewModel)
    }

    /** The main view model by its key from the started activity, its state collected as the main tab does. */
    private fun <T> withMainViewModel(block: (SearchViewModel) -> T): T =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var vm: SearchViewModel? = null
            scenario.onActivity { vm = ViewModelProvider(it)[SearchViewModel::class.java] }
            val viewModel = vm!!
            val collecting = viewModel.viewModelScope.launch { viewModel.state.collect {} }
            try { block(viewModel) } finally { collecting.cancel() }
        }

    @Test
    fun aQueryFromTheMainViewModelEndsWithTheShopsOffers(): Unit = withMainViewModel { vm ->
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        // The shop list, as the settings screen loads it.
        runBlocking { (component.provider38.get() as SiteListRepository).fetchSitesInfo() }
        val search = vm.commonSearchController
        search.onEvent(QueryChanged("смартфон"))
        search.onEvent(StartSearchEvent)
        fun groups() = search.mutableState.value.searchItems.filterIsInstance<OffersGroupUi>()
        awaitMain { groups().isNotEmpty() && groups().none { it.loading } }

        val withOffers = groups().filter { it.state == LoadingStatus.WITH_OFFERS }
        assertEquals(setOf(1, 2), withOffers.map { it.siteInfo.id }.toSet())
        assertTrue(withOffers.all { group -> group.offers.isNotEmpty() && group.offers.all { it.sid == group.siteInfo.id } })
    }

    @Test
    fun beforeASearchTheMainTabShowsSampleQueriesItsStoriesAndThePushSwitch(): Unit = withMainViewModel { vm ->
        // The stories that the server sends, less those not shown on the main screen.
        awaitMain { vm.state.value.stories.isNotEmpty() }
        val state = vm.state.value
        assertEquals(listOf(1), state.stories.map { it.id })
        assertEquals(SearchViewModel.SAMPLE_QUERIES, state.popularRequests)
        assertEquals(null, state.siteInfo)
        // The push switch follows the stored setting that the toggle writes.
        assertEquals(false, state.enabled)
        vm.handleViewEvent(ToggleState(true))
        awaitMain { vm.state.value.enabled }
        Unit
    }
}
