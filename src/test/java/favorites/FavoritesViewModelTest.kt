package favorites

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.feedback.FeedbackViewModel
import app.model.Offer
import app.model.OfferUI
import app.motion2.AnalyticsService
import app.navigation4.NavigationCommandHolder
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.repository2.ShortLinkRepository
import app.search.FavoritesRepository
import app.search.SiteListRepository
import app.search4.SearchViewModel
import core.ServiceHolder
import delegates.SearchDelegate
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsReader
import sites.SiteInfoProvider
import store.AppSettingsStore
import testing.BackendRule
import testing.awaitMain

/** The favourites tab: its view model, built as ProviderFactory case 0 builds it, lists what offers_ui holds. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class FavoritesViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
        val server get() = backend.server
    }

    @Test
    fun aSavedOfferIsListedAndGoesWhenRemoved() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        val component = AppComponent(ServiceHolder(context, ' '))
        val sites = component.provider38.get() as SiteListRepository
        val favorites = component.provider35.get() as FavoritesRepository
        runBlocking {
            NetworkPreferences(context.networkDataStore).saveNetworkState(NetworkState.CONNECT)
            sites.fetchSitesInfo()
        }
        val vm = FavoritesViewModel(
            component.provider11.get() as NavigationCommandHolder, SearchDelegate(favorites, 3),
            SettingsReader(component.provider12.get() as AppSettingsStore, 0), SiteInfoProvider(sites),
            component.provider45.get() as SearchViewModel, component.provider105.get() as FeedbackViewModel,
            AnalyticsService(component.provider101.get() as ShortLinkRepository),
        )
        vm.viewModelScope.launch { vm.state.collect {} }
        val shop = runBlocking { sites.getSiteById(3)!! }
        val offer = Offer("o-1", "Чайник", "${server.baseUrl}shop/3/1", 1990.0, true, null, 3, null, Date(), 0, false, null, null)
        runBlocking { favorites.addFavorite(OfferUI(offer, shop, "чайник", null, shop.url)) }
        val listed = awaitMain { vm.state.value.favoriteOffers.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Чайник" to "Всё для дома"), listed.map { (it as OfferUI).offer.title to it.siteInfo.name })
        runBlocking { favorites.removeFavorite("o-1") }
        awaitMain { vm.state.value.favoriteOffers.takeIf { it.isEmpty() } }
    }
}
