package app.search2

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.city.CityController
import app.di.AppComponent
import app.domain.AppSettingsStore
import app.feedback.FeedbackViewModel
import app.navigation4.NavigationCommandHolder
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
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
import stub.StubServer

/** The settings screen's view model (J13), built from the app's component as ProviderFactory case 5 builds it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class SettingsViewModelTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty("API_HOST", server.baseUrl)
            System.setProperty("APPMETRICA_API_KEY", "00000000-0000-4000-8000-000000000000")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("API_HOST")
            System.clearProperty("APPMETRICA_API_KEY")
            server.stop()
        }
    }

    private lateinit var component: AppComponent

    @Before
    fun device() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-5")
        component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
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
        return vm
    }

    /** Runs the main looper until [done] holds, as the app's main thread would. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun themeSortOrderAndSaveTypeChosenAreSavedAndShown() {
        val vm = settingsViewModel()
        val settings = component.provider12.get() as AppSettingsRepository
        vm.handleViewEvent(ThemeAction(ThemeState.DARK))
        vm.handleViewEvent(ResultViewTypeAction(GroupsSortOrder.OFFERS_SORTED_BY_PRICE))
        vm.handleViewEvent(SaveTypeAction(FavoriteListSaveType.ONE_SEARCH))
        awaitMain {
            vm.state.value.let { it.themeState == ThemeState.DARK && it.resultViewType == GroupsSortOrder.OFFERS_SORTED_BY_PRICE && it.favoriteListSaveType == FavoriteListSaveType.ONE_SEARCH }
        }
        runBlocking {
            assertEquals(ThemeState.DARK, settings.loadThemeType())
            assertEquals(GroupsSortOrder.OFFERS_SORTED_BY_PRICE, settings.loadResultViewType())
            assertEquals(FavoriteListSaveType.ONE_SEARCH, settings.loadFavoritesSaveType())
        }
    }

    @Test
    fun thePushSwitchIsSavedAndTheUserInfoIsSentAgain() {
        val vm = settingsViewModel()
        val settings = component.provider12.get() as AppSettingsRepository
        val before = server.received("get-user-info/").size
        vm.handleViewEvent(EnabledState(true))
        awaitMain { vm.state.value.notificationAvailable && server.received("get-user-info/").size > before }
        assertEquals(true, runBlocking { settings.commonDataStore.data.first()[AppSettingsRepository.pushNotificationAvailableV2] })
    }
}
