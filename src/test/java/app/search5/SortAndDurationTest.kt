package app.search5

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.datastore.preferences.core.edit
import app.prefs.commonDataStore
import app.di.AppComponent
import app.di.siteSourceProvider
import app.repository2.AppSettingsRepository
import app.search.SiteListRepository
import app.viewmodel.SearchViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.selvorio.App
import ru.selvorio.MainActivity
import testing.searchFor
import testing.BackendRule
import testing.awaitMain
import testing.awaitMainTab
import testing.chooseCity
import testing.deviceId

/** A search from the started activity: the sort order saved in the settings and the shops' times. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h4000dp")
class SortAndDurationTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    @get:Rule(order = 0)
    val deviceId = deviceId("device-23")

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun mainTab(block: () -> Unit) {
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        chooseCity(app)
        // The shop list (get-sites/) stored as an earlier run leaves it, so the search below never waits on the start's own load.
        runBlocking { ((app.generatedComponent() as AppComponent).siteSourceProvider.get() as SiteListRepository).fetchSitesInfo() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.awaitMainTab()
            // A search starts once the main tab has the shops.
            lateinit var main: SearchViewModel
            scenario.onActivity { main = ViewModelProvider(it)[SearchViewModel::class.java] }
            awaitMain { main.commonSearchController.sitesInfo.value.isNotEmpty() }
            try {
                block()
            } finally {
                // The store outlives the test: the other classes' searches show the default order.
                runBlocking { app.commonDataStore.edit { it.remove(AppSettingsRepository.resultViewType) } }
            }
        }
    }


    private fun tops(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().map { it.boundsInRoot.top }

    @Test
    fun productsByPriceSavedInTheSettingsOrderTheNextSearchsOffersAcrossShops() = mainTab {
        compose.onNodeWithContentDescription("Кнопка настройки").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Сортировка").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Сортировка").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Товары по цене").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Товары по цене").performClick()
        compose.onNodeWithText("Сохранить").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Сохранить").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("Кнопка поиск").performClick()
        compose.awaitMainTab()
        compose.searchFor("смартфон")
        // Every offer of both shops shows as its own row, with no group's "show all".
        val iphone = "Смартфон iPhone 15 128 ГБ"
        val shared = listOf("Чехол для смартфона Galaxy A55", "Смартфон Redmi Note 13 8/256 ГБ чёрный", "Смартфон Galaxy A55 8/256 ГБ синий")
        // Both shops' pages are in once each offer that both sell shows twice.
        compose.waitUntil(30_000) { tops(iphone).isNotEmpty() && shared.all { tops(it).size >= 2 } }
        val (cases, redmis, galaxies) = shared.map { tops(it) }
        assertEquals(listOf(2, 2, 2), listOf(cases.size, redmis.size, galaxies.size))
        // By price across the shops: both cases (590, 650), both Redmis, both Galaxies, then the iPhone.
        assertTrue(cases.max() < redmis.min() && redmis.max() < galaxies.min() && galaxies.max() < tops(iphone).min())
    }

    @Test
    fun aSearchWhoseShopPagesTakeTimeSendsEachShopsSeconds() = mainTab {
        val sent = server.received("put-duration/").size
        server.pageDelayMillis = 400
        try {
            compose.searchFor("смартфон")
            // The main looper runs, where the shops' results land as on the app's main thread.
            awaitMain { server.received("put-duration/").size > sent }
        } finally {
            server.pageDelayMillis = 0
        }
        val durations = server.received("put-duration/").last()["sitesDuration"]!!.jsonArray.map { it.jsonObject }
        // The category's two shops, each with the seconds from the search's start to its page's result.
        assertEquals(setOf(1, 2), durations.map { it["site"]!!.jsonPrimitive.int }.toSet())
        assertTrue(durations.all { it["duration"]!!.jsonPrimitive.double >= 0.4 })
    }
}
