package app.main

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.search.ShowMessageEvent
import app.viewmodel.SearchViewModel
import androidx.datastore.preferences.core.edit
import app.prefs.filterDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import ru.selvorio.App
import ru.selvorio.MainActivity
import ru.selvorio.services.SearchService
import testing.searchFor
import testing.BackendRule
import testing.awaitMain
import testing.awaitMainTab
import testing.chooseCity
import testing.installedFromPlay
import testing.launchMainTab
import testing.deviceId

/**
 * The main screen's joins from the started activity against the stub backend: the results'
 * "Написать" and the header's "Список магазинов", a hint tapped after it, the filter sheet's choices in the next search,
 * the list's position through a pause and the controller's messages.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h4000dp")
class MainScreenTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
    }

    @get:Rule(order = 0)
    val deviceId = deviceId()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun installer() = installedFromPlay(app)

    /** The filter store outlives a test in this process: the exact match chosen here does not go on to later tests. */
    @After
    fun clearFilter() = runBlocking { app.filterDataStore.edit { it.clear() }; Unit }

    private fun mainTab(block: (ActivityScenario<MainActivity>) -> Unit) = compose.launchMainTab(app, block)

    private fun viewModel(scenario: ActivityScenario<MainActivity>): SearchViewModel {
        lateinit var vm: SearchViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[SearchViewModel::class.java] }
        return vm
    }

    private fun awaitText(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Searches [query] and waits for its shops' groups. */
    private fun search(query: String) {
        compose.searchFor(query)
        awaitText("Все предложения")
    }

    /** Opens the shop list from the results' header and applies it as it stands: the sheet closes. */
    private fun applyShopList() {
        compose.onNodeWithText("Список магазинов").performClick()
        awaitText("Все магазины")
        compose.onNodeWithText("Применить").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Все магазины").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun afterASearchWriteOpensTheFeedbackFormAndTheShopListTheFilterSheet() = mainTab {
        search("смартфон")
        applyShopList()
        compose.onNodeWithText("Написать").performClick()
        awaitText("Ваши предложения")
    }

    @Test
    fun aHintTappedAfterTheShopListSearchesItAndTheNextSearchRuns() = mainTab {
        search("смартфон")
        applyShopList()
        val field = compose.onNode(hasSetTextAction())
        field.performTextReplacement("смарт")
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("hint").fetchSemanticsNodes().isNotEmpty() }
        val offers = backend.server.received("get-offers/").size
        compose.onNodeWithTag("hint").performClick()
        // Each step of the search comes back on the main looper, which here runs only while the screen is read.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Все предложения").fetchSemanticsNodes().isNotEmpty() && backend.server.received("get-offers/").size > offers }
        assertEquals("\"смартфон\"", backend.server.received("get-cat/").last()["q"].toString())
        field.performTextReplacement("iphone")
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("iphone")).fetchSemanticsNodes().isNotEmpty() }
        field.performImeAction()
        awaitText("В этом магазине нет товаров по запросу Москва")
        assertEquals("\"iphone\"", backend.server.received("get-cat/").last()["q"].toString())
    }

    @Test
    fun thePriceRangeExactMatchAndAShopSwitchedOffGoWithTheNextSearch() = mainTab { scenario ->
        compose.onNodeWithText("Список магазинов").performClick()
        awaitText("Все магазины")
        // In the sheet: the exact-match switch comes first, then the price fields, the all-shops switch and the shops.
        val inSheet = hasAnyAncestor(isDialog())
        compose.onAllNodes(isToggleable() and inSheet)[0].performClick()
        compose.onAllNodes(hasSetTextAction() and inSheet)[0].performTextInput("1000")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Электрон") and inSheet).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Электрон") and inSheet).performClick()
        compose.onNodeWithText("Применить").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Все магазины").fetchSemanticsNodes().isEmpty() }
        // The switches reach the filter's state through their stores (filter settings, shops) before the search reads it.
        awaitMain { viewModel(scenario).commonSearchController.filters.mutableState.value.let { it.isQueryMatchExact && it.allSiteInfoList.none { s -> s.id == 1 && s.enabled } } }
        val asked = backend.server.received("get-offers/").size
        search("смартфон")
        awaitText("Цифровой склад")
        val offers = backend.server.received("get-offers/").drop(asked)
        assertTrue(offers.isNotEmpty())
        // No page of Электрон (shop 1) is asked or posted; the range and exact match go with each page.
        assertTrue(offers.none { it["url"].toString().contains("/shop/1/") })
        assertTrue(offers.all { it["minPrice"].toString() == "1000" && it["exactMode"].toString() == "true" })
        // The case (650 at Цифровой склад) is below the range and not shown.
        assertTrue(compose.onAllNodesWithText("Чехол для смартфона Galaxy A55").fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("Электрон", substring = true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    @Config(qualifiers = "w400dp-h640dp")
    fun theListGoesBackToItsPositionOfThePauseWhenResumed() = mainTab { scenario ->
        search("смартфон")
        val list = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        fun position() = list.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value()
        list.performScrollToIndex(3)
        compose.waitUntil(10_000) { position() > 0f }
        val scrolled = position()
        // While the activity is paused no semantics tree shows, so the list's own are kept from now.
        val semantics = list.fetchSemanticsNode().config
        // Paused, the position is stored; meanwhile the list goes back to its top.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.onActivity { semantics[SemanticsActions.ScrollToIndex].action!!(0) }
        compose.waitUntil(10_000) { semantics[SemanticsProperties.VerticalScrollAxisRange].value() == 0f }
        // Resumed, it goes back to the stored position.
        scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(10_000) { position() == scrolled }
    }

    @Test
    fun aMessageOfTheControllerShowsItsText() = mainTab { scenario ->
        val controller = viewModel(scenario).commonSearchController
        scenario.onActivity { controller.onEvent(ShowMessageEvent("Поиск обновлён")) }
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Поиск обновлён" }
    }
}
