package app.collect

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.feedback.FeedbackViewModel
import app.model.SiteInfo
import app.navigation4.NavigationCommandHolder
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.search.FavoritesRepository
import app.search.SiteListRepository
import app.search4.SearchViewModel
import core.ServiceHolder
import delegates.SearchDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendRule

/** The promo-codes tab: its view model, built as ProviderFactory case 3 builds it, lists the shops with codes. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PromocodesScreenViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun theShopsWithPromocodesOfGetSitesAreListed() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-9")
        val component = AppComponent(ServiceHolder(context, ' '))
        runBlocking {
            NetworkPreferences(context.networkDataStore).saveNetworkState(NetworkState.CONNECT)
            (component.provider38.get() as SiteListRepository).fetchSitesInfo()
        }
        val vm = PromocodesScreenViewModel(
            component.provider11.get() as NavigationCommandHolder, component.provider105.get() as FeedbackViewModel,
            component.provider45.get() as SearchViewModel, SearchDelegate(component.provider35.get() as FavoritesRepository, 3),
            component.createExchangeAdapter(),
        )
        vm.viewModelScope.launch { vm.state.collect {} }
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.state.value.sitesWithPromocodes.isNotEmpty()) break
            Thread.sleep(20)
        }
        val shops = vm.state.value.sitesWithPromocodes.map { it as SiteInfo }
        assertEquals(listOf("Электрон" to "ELEKTRON5", "Всё для дома" to "DOM500"), shops.map { it.name to it.promocodes.first().value })
        assertEquals(0, vm.state.value.favoriteOffersAmount)
    }
}
