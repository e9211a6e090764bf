package app.search4

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.model.LoadingStatus
import app.model.OffersGroupUi
import app.model.SearchHint
import app.search.QueryChanged
import app.search.SiteListRepository
import app.search.StartSearchEvent
import app.search.StopSearchEvent
import app.repository2.MetricsRepository
import app.search5.SearchTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.selvorio.App
import testing.Backend
import testing.awaitMain

/**
 * The common search controller as the app's component builds it (ServiceFactory #45) over the
 * search engine, against the stub backend: a query searched from the main field ends with the shops'
 * offers in its state, becomes a hint, and can be stopped; a shop whose offers fail shows an error.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class SearchViewModelTest {
    private val server = Backend.start(appStart = true)

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun controller(): SearchViewModel {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        // The shop list, as the settings screen loads it.
        runBlocking { (component.provider38.get() as SiteListRepository).fetchSitesInfo() }
        return component.provider45.get() as SearchViewModel
    }

    /** The shops' groups of the list, those of its sections of shops without results included. */
    private fun groups(vm: SearchViewModel) =
        vm.mutableState.value.searchItems.flatMap { (it as? app.model.ClusterWithoutResult)?.groups ?: listOf(it) }.filterIsInstance<OffersGroupUi>()

    @Test
    fun aSearchShowsTheShopsOffersAndLeavesItsQueryAsHint() {
        val vm = controller()
        vm.onEvent(QueryChanged("смартфон"))
        vm.onEvent(StartSearchEvent)
        awaitMain { groups(vm).isNotEmpty() && groups(vm).none { it.loading } && vm.mutableState.value.progressState.progress == 1f }

        val state = vm.mutableState.value
        assertEquals(SearchMode.Search, state.screenState)
        val withOffers = groups(vm).filter { it.state == LoadingStatus.WITH_OFFERS }
        assertEquals(setOf(1, 2), withOffers.map { it.siteInfo.id }.toSet())
        assertTrue(withOffers.all { group -> group.offers.isNotEmpty() && group.offers.all { it.sid == group.siteInfo.id } })

        // Typing the start of it again offers the query searched before.
        vm.onEvent(QueryChanged("смарт"))
        awaitMain { vm.mutableState.value.showSearchHints }
        assertEquals(listOf(SearchHint("смартфон")), vm.mutableState.value.searchHints.toList())
        // Typed in Latin letters, it is found through its Cyrillic form.
        vm.onEvent(QueryChanged("zzz"))
        awaitMain { !vm.mutableState.value.showSearchHints }
        vm.onEvent(QueryChanged("smart"))
        awaitMain { vm.mutableState.value.showSearchHints }
        assertEquals(listOf(SearchHint("смартфон")), vm.mutableState.value.searchHints.toList())
    }

    @Test
    fun theFirstSearchAfterInstallIsMarkedReportedOnce() {
        val vm = controller()
        val metrics = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent).provider7.get() as MetricsRepository
        runBlocking { e6.y_2.t(metrics.dataStore, MetricsRepository.installTimeKey, System.currentTimeMillis() - 86_400_000L) }
        vm.onEvent(QueryChanged("смартфон"))
        vm.onEvent(StartSearchEvent)
        // The three values are read one after another, so the flag can be read as set after a time read as still missing.
        val first = awaitMain { runBlocking { metrics.getInstallAndSearchTimes() }.takeIf { it.third && it.second != null } }
        assertTrue(first.second!! >= first.first!!)

        // A later search keeps the first search's time.
        vm.onEvent(StartSearchEvent)
        Thread.sleep(300)
        assertEquals(first, runBlocking { metrics.getInstallAndSearchTimes() })
    }

    @Test
    fun aShopWhoseOffersFailShowsAnError() {
        val vm = controller()
        server.failNext("get-offers/", 500)
        vm.onEvent(QueryChanged("смартфон"))
        vm.onEvent(StartSearchEvent)
        awaitMain { groups(vm).isNotEmpty() && groups(vm).none { it.loading } }

        val states = groups(vm).filter { it.siteInfo.id in setOf(1, 2) }.map { it.state }
        assertEquals(listOf(LoadingStatus.ERROR, LoadingStatus.WITH_OFFERS), states.sortedBy { it != LoadingStatus.ERROR })
    }

    @Test
    fun stopEndsASearchStillBeingPrepared() {
        val vm = controller()
        vm.onEvent(QueryChanged("смартфон"))
        vm.onEvent(StartSearchEvent)
        vm.onEvent(StopSearchEvent)
        // The stop has ended the preparation, wherever it stood, and no shop is left pending.
        awaitMain { vm.searchJob?.isCompleted == true && vm.mutableState.value.progressState.let { it.total == 0 || it.progress == 1f } }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        // No shop is searched or loading (the preparation may have asked for the category before the stop came).
        assertTrue(groups(vm).none { it.loading })
        assertEquals(SearchTab.None, vm.mutableState.value.searchStage)
    }
}
