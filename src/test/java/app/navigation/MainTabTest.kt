package app.navigation

import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.content2.WebViewContent
import kotlinx.collections.immutable.toPersistentList
import androidx.datastore.preferences.core.edit
import app.di.AppComponent
import app.prefs.networkDataStore
import app.model.OffersGroupUi
import app.search.FavoritesRepository
import app.search.ContinueSearchEvent
import app.model.OfferUI
import app.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.selvorio.App
import ru.selvorio.MainActivity
import ru.selvorio.services.SearchService
import testing.searchFor
import testing.Backend
import testing.BackendRule
import testing.deviceId
import testing.awaitMainTab
import testing.chooseCity
import testing.awaitMain

/**
 * The main tab of the started activity against the stub backend: a search shows the two shops'
 * offers by price and runs the search service; an offer opens; the banners report; the
 * hints, the stop, the captcha state and the empty query.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h4000dp")
class MainTabTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    // The device id, which App reads while it starts (the compose rule's start makes App).
    @get:Rule(order = 0)
    val deviceId = deviceId()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun installer() {
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        SearchService.isRunning = false
    }

    private fun mainTab(block: (ActivityScenario<MainActivity>) -> Unit) {
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            compose.awaitMainTab()
            // The app loads the shop list (get-sites/) itself as the main tab starts.
            awaitMain { controller(scenario).sitesInfo.value.isNotEmpty() }
            block(scenario)
        }
    }

    private fun controller(scenario: ActivityScenario<MainActivity>): app.search4.SearchViewModel {
        lateinit var vm: SearchViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[SearchViewModel::class.java] }
        return vm.commonSearchController
    }


    /** Waits for both shops' groups, each closed to one offer with its "show all" button. */
    private fun awaitGroups() = compose.waitUntil(30_000) { compose.onAllNodesWithText("Все предложения").fetchSemanticsNodes().size == 2 }

    /** Opens both shops' groups with their "show all" buttons: every offer shows. */
    private fun showAll() {
        awaitGroups()
        compose.onAllNodesWithText("Все предложения")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Все предложения").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Все предложения").performClick()
        awaitShown(iphone)
    }

    private fun awaitShown(text: String) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        System.err.println("DEBUGTREE " + compose.onAllNodes(androidx.compose.ui.test.isRoot())[0].printToString(Int.MAX_VALUE))
        throw e
    }

    private fun top(node: SemanticsNodeInteraction) = node.fetchSemanticsNode().boundsInRoot.top
    private fun tops(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().map { it.boundsInRoot.top }.sorted()

    private val redmi = "Смартфон Redmi Note 13 8/256 ГБ чёрный"
    private val galaxy = "Смартфон Galaxy A55 8/256 ГБ синий"
    private val case = "Чехол для смартфона Galaxy A55"
    private val iphone = "Смартфон iPhone 15 128 ГБ"

    @Test
    fun aQueryTypedOnTheMainTabShowsTheOffersOfTwoShopsByPrice() = mainTab {
        compose.searchFor("смартфон")
        showAll()
        // Электрон's cheapest offer is the cheaper, so its group comes first; in each, the offers by price.
        val shops = listOf("Электрон", "Цифровой склад").map { shop -> compose.onAllNodes(hasText(shop, substring = true)).fetchSemanticsNodes().maxOf { it.boundsInRoot.top } }
        val (cases, redmis, galaxies) = listOf(case, redmi, galaxy).map { tops(it) }
        val order = listOf(shops[0], cases[0], redmis[0], galaxies[0], shops[1], cases[1], redmis[1], galaxies[1], tops(iphone)[0])
        assertEquals(order.sorted(), order)
        // The search service ran with the search.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.action == "ACTION_START" })
    }

    @Test
    fun anOfferOpensItsLinkAndReportsTheClick() = mainTab {
        compose.searchFor("смартфон")
        showAll()
        val clicks = server.received("put-click/").size
        compose.onAllNodesWithText(redmi)[0].performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        compose.waitUntil(10_000) { server.received("put-click/").size > clicks }

    }

    @Test
    fun aShopChipOfTheSearchedShopsOpensItsSiteOnceAndReportsTheClick() = mainTab {
        // The grid of the shops searched: each chip is the shop's logo, its name as the description.
        val chip = hasContentDescription("Электрон") and hasClickAction()
        compose.waitUntil(30_000) { compose.onAllNodes(chip).fetchSemanticsNodes().isNotEmpty() }
        val clicks = server.received("put-click/").size
        shadowOf(app).clearNextStartedActivities()
        compose.onNode(chip).performClick()
        compose.waitUntil(10_000) { server.received("put-click/").size > clicks }
        compose.waitForIdle()
        Thread.sleep(500)
        compose.waitForIdle()
        // app.ui2.ClickAction opens the site itself; the screen only records the click.
        assertEquals(1, generateSequence { shadowOf(app).nextStartedActivity }.count { it.action == Intent.ACTION_VIEW })
        assertEquals(listOf("1"), server.received("put-click/").drop(clicks).map { it["sid"].toString() })
    }

    @Test
    fun theBannersShowAndTheirShowAndClickReachTheBackend() = mainTab {
        compose.searchFor("смартфон")
        awaitGroups()
        compose.waitUntil(30_000) { compose.onAllNodesWithTag("banner").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { server.received("ad-event/").any { it["event"].toString() == "\"show\"" } }
        compose.onAllNodesWithTag("banner")[0].performClick()
        compose.waitUntil(10_000) { server.received("ad-event/").any { it["event"].toString() == "\"click\"" } }
    }

    @Test
    fun typingOffersTheQueriesSearchedBeforeInEitherScript() = mainTab {
        compose.searchFor("смартфон")
        awaitGroups()
        compose.onNode(hasSetTextAction()).performTextReplacement("смарт")
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("hint").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("hint").assertTextEqualsCompat("смартфон")
        compose.onNode(hasSetTextAction()).performTextReplacement("zzz")
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("hint").fetchSemanticsNodes().isEmpty() }
        // Typed in Latin letters, it is found through its Cyrillic form.
        compose.onNode(hasSetTextAction()).performTextReplacement("smart")
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("hint").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("hint").assertTextEqualsCompat("смартфон")
    }

    @Test
    fun stopEndsTheRunningSearchAndItsService() = mainTab {
        // The shops' pages come late, so the search is still loading when stop is pressed.
        server.pageDelayMillis = 5_000
        try {
            compose.searchFor("смартфон")
            // The stop buttons are the loading shops' cards (SiteActions), while one is loading.
            val stop = hasText("Остановить") and hasClickAction()
            compose.waitUntil(30_000) { compose.onAllNodes(stop).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(stop).onFirst().performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Остановить").fetchSemanticsNodes().isEmpty() }
        } finally {
            server.pageDelayMillis = 0
        }
        assertFalse(SearchService.isRunning)
    }

    @Test
    fun theStoppedShopsGoOnFromWhereTheyStopped() = mainTab { scenario ->
        val engine = controller(scenario).sitesRepository
        server.pageDelayMillis = 5_000
        try {
            compose.searchFor("смартфон")
            val stop = hasText("Остановить") and hasClickAction()
            compose.waitUntil(30_000) { compose.onAllNodes(stop).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(stop).onFirst().performClick()
            // The stop lands on the main looper, where the engine stops the loading shops.
            awaitMain { engine.offersGroupsOperator.groupsState.value.count { it.isStopped } == 2 }
        } finally {
            server.pageDelayMillis = 0
        }
        val categories = server.received("get-cat/").size
        // What the stopped shops' section's button sends (app.ui.v1_2 kind 12).
        compose.runOnUiThread { controller(scenario).onEvent(ContinueSearchEvent) }
        // The stopped shops load their pages again: their offers show, with no new search.
        awaitGroups()
        assertEquals(categories, server.received("get-cat/").size)
    }

    @Test
    fun aHiddenOffersBannerCancelsTheHideOrGoesAfterFiveSeconds() = mainTab {
        compose.searchFor("смартфон")
        showAll()
        val galaxies = compose.onAllNodesWithText(galaxy).fetchSemanticsNodes().size
        val cancel = hasText("Отменить") and hasClickAction()
        fun hide() {
            compose.onAllNodesWithText(galaxy, useUnmergedTree = true)[0].performTouchInput { swipeLeft(startX = centerX, endX = centerX - 600f) }
            compose.waitUntil(10_000) { compose.onAllNodesWithText(galaxy).fetchSemanticsNodes().size == galaxies - 1 }
            compose.waitUntil(10_000) { compose.onAllNodes(cancel).fetchSemanticsNodes().isNotEmpty() }
        }
        hide()
        compose.onNode(cancel).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(galaxy).fetchSemanticsNodes().size == galaxies }
        hide()
        // The banner's time runs out on the main looper's clock: the banner goes, the offer stays hidden.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        compose.waitUntil(10_000) { compose.onAllNodes(cancel).fetchSemanticsNodes().isEmpty() }
        assertEquals(galaxies - 1, compose.onAllNodesWithText(galaxy).fetchSemanticsNodes().size)
    }

    @Test
    fun aShopPageWithACaptchaShowsItsCaptchaButton() = mainTab { scenario ->
        compose.searchFor("смартфон")
        awaitGroups()
        val engine = controller(scenario).sitesRepository
        val group = engine.offersGroupsOperator.groupsState.value.first { it.siteInfo.id == 1 }
        // The engine's path for a shop page that asks for a captcha.
        runBlocking { engine.handleWebViewContent(group.copy(offers = kotlinx.collections.immutable.persistentListOf()), WebViewContent("", null, arrayListOf(), 0, false, false, true, false, 0)) }
        awaitShown("Пройти проверку")
        compose.onNodeWithText("Пройти проверку").performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun shopsWhoseOffersAllMissTheAccuracyRatingLeaveTheResults() = mainTab { scenario ->
        compose.searchFor("смартфон")
        awaitGroups()
        val groups = controller(scenario).sitesRepository.offersGroupsOperator
        // Shops of one state are sorted by their lowest price, which such shops don't have.
        groups.updateGroups(*groups.groupsState.value.map { group ->
            group.copy(offers = group.offers.map { it.copy(satisfyAccuracyRating = false) }.toPersistentList())
        }.toTypedArray())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Все предложения").fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodesWithText(iphone).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun anOfferSwipedRightIsSavedToFavouritesAndOneSwipedLeftIsHidden() = mainTab {
        compose.searchFor("смартфон")
        showAll()
        val favorites = (app.generatedComponent() as AppComponent).provider35.get() as FavoritesRepository
        fun offer(title: String) = compose.onAllNodesWithText(title, useUnmergedTree = true)[0]
        // A swipe starts on the row's title, inside the swipeable box.
        offer(redmi).performTouchInput { swipeRight(startX = centerX, endX = centerX + 600f) }
        compose.waitUntil(10_000) { runBlocking { favorites.observeFavorites().first() }.map { (it as OfferUI).offer.title } == listOf(redmi) }
        val galaxies = compose.onAllNodesWithText(galaxy).fetchSemanticsNodes().size
        offer(galaxy).performTouchInput { swipeLeft(startX = centerX, endX = centerX - 600f) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(galaxy).fetchSemanticsNodes().size == galaxies - 1 }
        // The favourites tab's badge counts the saved offer.
        compose.onNodeWithText("Избранное").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("1") and hasText("Избранное")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun withNoNetworkTheScreenSaysSo() = mainTab {
        // The network goes (the activity's network callback hears it) and the backend can't be reached.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork
        connectivity.networkCallbacks.forEach { it.onLost(network ?: ShadowNetwork.newInstance(0)) }
        server.stop()
        try {
            compose.searchFor("смартфон")
            awaitShown("Нет соединения с Интернетом. Проверьте подключение")
        } finally {
            backend.server = Backend.start(appStart = true)
            // The network state that the lost network left would go on to later tests.
            runBlocking { app.networkDataStore.edit { it.clear() } }
        }
    }

    // The link is found by where the city's letters stand, which takes real text layout.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCityOfTheShopsThatFoundNothingOpensTheCityList() = mainTab {
        // Shop 1 has no iPhone: its "no results" section names the city searched, as a link.
        compose.searchFor("iphone")
        val text = "В этом магазине нет товаров по запросу Москва"
        awaitShown(text)
        val node = compose.onNodeWithText(text, useUnmergedTree = true)
        val layout = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // The middle of the city's name, the link (ClickableText maps a tap to the nearest letter).
        val (first, last) = listOf("Москва".length, 1).map { layout[0].getBoundingBox(text.length - it) }
        val city = Offset((first.left + last.right) / 2, first.center.y)
        node.performTouchInput { click(city) }
        awaitShown("Новосибирск")
    }

    @Test
    fun anEmptyQueryStartsNoSearch() = mainTab {
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitForIdle()
        Thread.sleep(500)
        compose.waitForIdle()
        assertTrue(server.received("get-cat/").none { it["q"].toString() == "\"\"" })
        assertTrue(compose.onAllNodesWithText("Поиск самых низких цен").fetchSemanticsNodes().isNotEmpty())
        assertFalse(SearchService.isRunning)
    }
}

private fun SemanticsNodeInteraction.assertTextEqualsCompat(text: String) =
    assertEquals(text, fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString { it.text })
