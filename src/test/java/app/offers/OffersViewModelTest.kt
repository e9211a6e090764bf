package app.offers

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.ShortLinkApi
import app.background.OffersObserver
import app.model.Offer
import app.motion2.AnalyticsService
import app.network.ProfileRepository
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.repository2.ShortLinkRepository
import app.viewevents.OpenShop
import app.viewevents.ShareOffer
import app.viewevents.ToggleOffer
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import nh.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testing.BackendRule
import testing.awaitMain
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder

/** Sharing offers: the selected offers go out as text with their links shortened by the stub. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class OffersViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
        val server get() = backend.server
    }

    @After
    fun tearDown() {
    }

    private val kettle = Offer("o1", "Чайник", "https://shop.test/item/7", 1499.6, imageUrl = null, sid = 1, cashback = null,
        timestamp = Date(), accuracyRating = 0, rating = null, countReviews = null)

    private fun offers(shown: Flow<List<Pair<Offer, String>>> = flowOf(listOf(kettle to "Shop A"))): OffersViewModel {
        val retrofit = AppComponent(ServiceHolder(app, ' ')).retrofitProvider.get() as Retrofit
        val network = NetworkPreferences(app.networkDataStore)
        runBlocking { network.saveNetworkState(NetworkState.CONNECT) }
        val shortLinks = ShortLinkRepository(ProfileRepository(retrofit.create(ShortLinkApi::class.java), network))
        val model = OffersViewModel(OffersObserver(shown), AnalyticsService(shortLinks))
        // The share sheet subscribes to the state, which starts the offers' collection.
        model.controllerScope.launch { model.state.collect {} }
        return model
    }

    @Test
    fun theSelectedOfferIsSharedWithItsShortLink() {
        val model = offers()
        awaitMain {
            model.handleViewEvent(ToggleOffer("o1"))
            // Selecting the only offer makes the selection "all offers" once they have arrived.
            if (model.state.value.switchAllOffers) true else { model.handleViewEvent(ToggleOffer("o1")); null }
        }
        model.handleViewEvent(OpenShop(app))
        val chooser = awaitMain { shadowOf(app).nextStartedActivity }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("https://shop.test/item/7", server.received("get-short-link/").last()["url"]!!.jsonPrimitive.content)
        assertTrue(text, text.startsWith("Shop A\nЧайник\n1500₽ ("))
        assertTrue(text, text.contains("):\n" + server.baseUrl.removeSuffix("api/") + "s/"))
    }

    @Test
    fun withoutAShortLinkTheOfferIsSharedWithItsOwnUrl() {
        server.failNext("get-short-link/", 500)
        val model = offers()
        awaitMain {
            model.handleViewEvent(ToggleOffer("o1"))
            if (model.state.value.switchAllOffers) true else { model.handleViewEvent(ToggleOffer("o1")); null }
        }
        model.handleViewEvent(ShareOffer("o1", app))
        val chooser = awaitMain { shadowOf(app).nextStartedActivity }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("):\nhttps://shop.test/item/7\r\n"))
    }

    @Test
    fun aSelectedOfferThatLeftTheListIsLeftOutAndTheOthersAreShared() {
        val iron = kettle.copy(id = "o2", title = "Утюг", url = "https://shop.test/item/8")
        val shown = MutableStateFlow(listOf(kettle to "Shop A", iron to "Shop B"))
        val model = offers(shown)
        awaitMain { model.offers.size == 2 }
        model.handleViewEvent(ToggleOffer("o1"))
        model.handleViewEvent(ToggleOffer("o2"))
        shown.value = listOf(iron to "Shop B")
        awaitMain { model.offers.size == 1 }
        model.handleViewEvent(OpenShop(app))
        val chooser = awaitMain { shadowOf(app).nextStartedActivity }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Shop B\nУтюг\n") && "Чайник" !in text)
    }
}
