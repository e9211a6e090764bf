package app.search5

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.model.LoadingStatus
import app.model.SearchFilter
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.search.SiteListRepository
import app.search4.SearchViewModel
import core.ServiceHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Backend

/**
 * A search for a product across shops, through the search engine as the program wires it (the
 * engine of the common search controller, ServiceFactory #45: repositories on Retrofit at the
 * API_HOST setting, the shops' pages fetched over HTTP), against the stub backend.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SearchControllerTest {
    private val server = Backend.start()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun aQueryEndsWithOffersGroupedByShopAndSortedByPrice() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        NetworkPreferences(context.networkDataStore).saveNetworkState(NetworkState.CONNECT)
        val component = AppComponent(ServiceHolder(context, ' '))
        assertTrue((component.provider38.get() as SiteListRepository).fetchSitesInfo().isSuccess)
        val controller = (component.provider45.get() as SearchViewModel).sitesRepository
        val operator = controller.offersGroupsOperator

        controller.prepareColdSearching("смартфон", SearchFilter(0, 0, false))
        // The shops' pages and offers come back on other threads; their results land on the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (operator.groupsState.value.any { it.loading } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val items = operator.sortedGroups.first()
        val groups = items.filterIsInstance<app.model.OffersGroupUi>()
        val withOffers = groups.filter { it.state == LoadingStatus.WITH_OFFERS }
        // The category's shops (1 and 2) have offers; the third shop doesn't sell the category.
        assertEquals(setOf(1, 2), withOffers.map { it.siteInfo.id }.toSet())
        // It stands in the list's section of its state, after the shops with offers.
        val section = items.filterIsInstance<app.model.ClusterWithoutResult>().single()
        assertEquals(LoadingStatus.INCORRECT_CATEGORY, section.status)
        assertEquals(listOf(3), section.groups.map { it.siteInfo.id })
        for (group in withOffers) {
            assertTrue(group.offers.all { it.sid == group.siteInfo.id })
            assertEquals(group.offers.sortedBy { it.price }, group.offers)
        }
        assertEquals(withOffers.sortedBy { it.minOffersPrice }, withOffers)
        assertEquals(withOffers, groups.take(withOffers.size))
    }
}
