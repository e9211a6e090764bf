package app.search2

import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.city.CityController
import app.di.AppComponent
import app.domain.AppSettingsStore
import app.feedback.FeedbackViewModel
import app.navigation4.NavigationCommandHolder
import app.prefs.commonDataStore
import app.sheets.themeSheet
import app.theme.ProvideAppTheme
import app.repository2.AppSettingsRepository
import app.repository2.CityRepository
import app.repository2.LocaleRepository
import app.repository2.UserRepository
import app.search.FavoritesRepository
import app.search.OffersRepository
import app.search.SiteListRepository
import app.semantics.SemanticsProvider
import database.DatabaseHelper
import delegates.SearchDelegate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import preferences.SearchSettingsSource
import ru.selvorio.App
import settings.SettingsReader
import sites.SiteGroupsSource
import sites.SiteInfoProvider
import sites.SiteSyncUseCase
import testing.BackendRule
import testing.deviceId
import testing.awaitMain

/** The settings screen's view model, built from the app's component as ProviderFactory case 5 builds it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class SettingsViewModelTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    // App reads the device id while it starts, which the compose rule already brings about.
    @get:Rule(order = 0)
    val device = deviceId("device-5")

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private lateinit var component: AppComponent

    /** The saved choices would otherwise order and theme the searches of later tests in this process. */
    @After
    fun clearChoices() = runBlocking { ApplicationProvider.getApplicationContext<App>().commonDataStore.edit { it.clear() }; Unit }

    @Before
    fun component() {
        val app = ApplicationProvider.getApplicationContext<App>()
        component = app.generatedComponent() as AppComponent
        // The store outlives a test in this process: start from known choices, none the screen's first.
        runBlocking {
            app.commonDataStore.edit {
                it.clear()
                it[AppSettingsRepository.themeType] = "LIGHT"
                it[AppSettingsRepository.resultViewType] = "OFFERS_SORTED_BY_PRICE"
                it[AppSettingsRepository.favoritesSaveType] = "ONE_SEARCH"
                it[AppSettingsRepository.pushNotificationAvailableV2] = true
            }
        }
    }

    /** ProviderFactory case 5, over the same providers. */
    private fun settingsViewModel(): SearchViewModel {
        val c = component
        val vm = SearchViewModel(c.provider11.get() as NavigationCommandHolder, CityController(c.provider14.get() as CityRepository, 3), c.createExchangeAdapter(),
            SiteInfoProvider(c.provider38.get() as SiteListRepository), DatabaseHelper(c.provider38.get() as SiteListRepository, c.provider51.get() as OffersRepository),
            SiteSyncUseCase(c.provider38.get() as SiteListRepository, c.provider51.get() as OffersRepository, 0), SettingsReader(c.provider12.get() as AppSettingsStore, 8),
            SearchSettingsSource(c.provider12.get() as AppSettingsStore, c.provider23.get() as LocaleRepository, c.module.context), SettingsReader(c.provider12.get() as AppSettingsStore, 5),
            DatabaseHelper(c.provider12.get() as AppSettingsStore, c.provider23.get() as LocaleRepository), SettingsReader(c.provider12.get() as AppSettingsStore, 0),
            SettingsReader(c.provider12.get() as AppSettingsStore, 12), SettingsReader(c.provider12.get() as AppSettingsStore, 3), SettingsReader(c.provider12.get() as AppSettingsStore, 10),
            SemanticsProvider(c.provider74.get() as UserRepository), SearchDelegate(c.provider35.get() as FavoritesRepository, 2), SiteGroupsSource(c.provider51.get() as OffersRepository, 1),
            SiteGroupsSource(c.provider51.get() as OffersRepository, 0), SiteSyncUseCase(c.provider38.get() as SiteListRepository, c.provider51.get() as OffersRepository, 1),
            c.provider105.get() as FeedbackViewModel)
        // The screen collects the state, which starts the loaders.
        vm.viewModelScope.launch { vm.state.collect {} }
        // The stored choices show once the loaders run; the tests' changes come after that, as a
        // user's taps do (DataStore can miss a change made while a collector starts).
        awaitMain {
            vm.state.value.let {
                it.themeState == ThemeState.LIGHT && it.resultViewType == GroupsSortOrder.OFFERS_SORTED_BY_PRICE &&
                    it.favoriteListSaveType == FavoriteListSaveType.ONE_SEARCH && it.notificationAvailable
            }
        }
        return vm
    }

    @Test
    fun themeSortOrderAndSaveTypeChosenAreSavedAndShown() {
        val vm = settingsViewModel()
        val settings = component.provider12.get() as AppSettingsRepository
        vm.handleViewEvent(ThemeAction(ThemeState.DARK))
        vm.handleViewEvent(ResultViewTypeAction(GroupsSortOrder.GROUPS_SORTED_BY_PRICE))
        vm.handleViewEvent(SaveTypeAction(FavoriteListSaveType.FOREVER))
        awaitMain {
            vm.state.value.let { it.themeState == ThemeState.DARK && it.resultViewType == GroupsSortOrder.GROUPS_SORTED_BY_PRICE && it.favoriteListSaveType == FavoriteListSaveType.FOREVER }
        }
        runBlocking {
            assertEquals(ThemeState.DARK, settings.loadThemeType())
            assertEquals(GroupsSortOrder.GROUPS_SORTED_BY_PRICE, settings.loadResultViewType())
            assertEquals(FavoriteListSaveType.FOREVER, settings.loadFavoritesSaveType())
        }
    }

    @Test
    fun thePushSwitchIsSavedAndTheUserInfoIsSentAgain() {
        val vm = settingsViewModel()
        val settings = component.provider12.get() as AppSettingsRepository
        val before = server.received("get-user-info/").size
        vm.handleViewEvent(EnabledState(false))
        awaitMain { !vm.state.value.notificationAvailable && server.received("get-user-info/").size > before }
        assertEquals(false, runBlocking { settings.commonDataStore.data.first()[AppSettingsRepository.pushNotificationAvailableV2] })
    }

    @Test
    fun theThemeSheetShowsTheOptionsAndATapSavesTheChoice() {
        val vm = settingsViewModel()
        val locale = component.provider23.get() as LocaleRepository
        // The texts the app loads from the backend as it starts.
        val strings = runBlocking {
            withTimeout(20_000) { while (locale.getString("DARK") == null) delay(50) }
            listOf("THEME_SHEET_TITLE", "SYSTEM", "LIGHT", "DARK").associateWith { locale.getString(it)!! }
        }
        compose.setContent {
            val state by vm.state.collectAsState()
            ProvideAppTheme(strings, false) { themeSheet(Modifier, { vm.handleViewEvent(ThemeAction(it)) }, state.themeState) }
        }
        compose.onNodeWithText("Тема").assertExists()
        compose.onNodeWithText("Тёмная").performClick()
        awaitMain { vm.state.value.themeState == ThemeState.DARK }
        assertEquals(ThemeState.DARK, runBlocking { (component.provider12.get() as AppSettingsRepository).loadThemeType() })
    }

    @Test
    fun theAllSitesSwitchTurnsEveryShopOff() {
        val before = server.received("get-sites/").size
        val groupsBefore = server.received("get-sites-groups/").size
        val vm = settingsViewModel()
        // The shops and their groups come from the backend's get-sites/ and get-sites-groups/ as the
        // screen opens; the tap comes once those loads are over (a load still running would write the
        // shops back as they were).
        awaitMain {
            vm.state.value.let { !it.loading && it.groupedSites.isNotEmpty() && it.areAllSitesAvailable } &&
                server.received("get-sites/").size > before && server.received("get-sites-groups/").size > groupsBefore
        }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        vm.handleViewEvent(ClearClicked)
        awaitMain { !vm.state.value.areAllSitesAvailable && vm.state.value.groupedSites.values.flatten().none { it.enabled } }
        assertTrue(runBlocking { (component.provider38.get() as SiteListRepository).getAllSites() }.none { it.enabled })
    }
}
