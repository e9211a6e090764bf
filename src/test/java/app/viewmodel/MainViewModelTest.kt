package app.viewmodel

import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.viewModelScope
import app.cities.CityFilterViewModel
import app.di.AppComponent
import app.repository2.AppSettingsRepository
import app.model.LoadingStatus
import app.navigation4.StoriesDestination
import app.model.OffersGroupUi
import app.search.QueryChanged
import app.search.SiteListRepository
import app.search.StartSearchEvent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.selvorio.App
import ru.selvorio.MainActivity
import testing.BackendRule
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
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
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
        // As hiltViewModel() asks from a destination: Hilt's factory over the activity, with the
        // destination's arguments (a story's id) in the extras.
        val factory = HiltViewModelFactory.createInternal(activity, SavedStateViewModelFactory())
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("storyId" to "1")) }
        val provider = ViewModelProvider(activity.viewModelStore, factory, extras)
        val keys = listOf(
            favorites.FavoritesViewModel::class, SearchViewModel::class, app.cities.OnBoardingViewModel::class,
            app.collect.PromocodesScreenViewModel::class, app.cities.CitiesViewModel::class, app.search2.SearchViewModel::class,
            CityFilterViewModel::class, app.stories.StoriesViewModel::class,
        )
        assertEquals(keys, keys.map { provider[it.java]::class })
        // The activity's default factory gives the same one, from the same store.
        assertSame(provider[CityFilterViewModel::class.java], ViewModelProvider(activity)[CityFilterViewModel::class.java])
    }

    /** The main view model by its key from the started activity, its state collected as the main tab does. */
    private fun <T> withMainViewModel(
        intent: Intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java),
        block: (SearchViewModel) -> T,
    ): T =
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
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
        // The push switch follows the stored setting, which its toggle writes.
        val stored = runBlocking { vm.searchResults.dataStore.data.first()[AppSettingsRepository.pushNotificationAvailableV2] ?: false }
        awaitMain { vm.state.value.enabled == stored }
        vm.handleViewEvent(ToggleState(!stored))
        awaitMain { vm.state.value.enabled != stored }
        Unit
    }

    @Test
    fun aStoryThatTheLaunchIntentCarriesIsOpenedByTheMainViewModel() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("story", "3")
        withMainViewModel(intent) { vm ->
            // The activity saves the redirect; the main view model sends the story's destination
            // (among the start screens' own commands).
            val sent = mutableListOf<Any?>()
            vm.viewModelScope.launch { vm.navigationManager.commandFlow.collect { sent += it } }
            awaitMain { sent.any { (it as? StoriesDestination)?.storyId == 3 } }
            runBlocking { (vm.settings.repository).removeRedirect() }
        }
    }
}
