package app.db.tx

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.di.favoritesSyncManagerProvider
import app.model.IdFilter
import app.model.SearchFilter
import app.model.UrlFilter
import app.model.WaitSilenceFilter
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.search5.OffersSyncManager
import app.search5.SearchCacheState
import core.ServiceHolder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.Backend

/** The search cache: what OffersSyncManager.sync keeps (TaskRunLambda) is what a resumed search reads back. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SearchCacheSaveTest {
    private val server = Backend.start()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun aSyncedSearchComesBackFromTheCacheWithItsShopsAndActions() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        NetworkPreferences(context.networkDataStore).saveNetworkState(NetworkState.CONNECT)
        // The search cache's manager as ServiceFactory 82 builds it, and its search repository.
        val manager = AppComponent(ServiceHolder(context, ' ')).favoritesSyncManagerProvider.get() as OffersSyncManager
        val search = manager.groupsRepository
        val found = search.searchRepository.getCategory("смартфон", "<html></html>", 0, 0, false).data!!
        // A shop's page actions: a wait of 500 ms, then a fetch with the shop's cookies.
        val actions = persistentListOf(IdFilter(500), UrlFilter("https://shop.test/api"), WaitSilenceFilter)
        val category = found.copy(sites = found.sites.map { it.copy(actions = actions) }.toImmutableList())
        manager.state = SearchCacheState().copy(currentQuery = "смартфон", category = category, currentSearchFilter = SearchFilter(100, 900, true))

        manager.sync(true, false)

        val cached = search.fetchAll()!!
        assertEquals("смартфон", cached.metaData.query)
        assertTrue(cached.metaData.loading)
        assertEquals(SearchFilter(100, 900, true), cached.filter)
        // Each shop comes back with its actions in order, the wait as a wait and not as a cookie request.
        assertEquals(category.sites.map { it.id }, cached.category.sites.map { it.id })
        val back = cached.category.sites.first().actions
        assertEquals(500, (back[0] as IdFilter).value)
        assertEquals("https://shop.test/api", (back[1] as UrlFilter).value)
        assertEquals(WaitSilenceFilter, back[2])
    }
}
