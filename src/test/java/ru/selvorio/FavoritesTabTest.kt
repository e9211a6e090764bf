package ru.selvorio

import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.model.Offer
import app.model.OfferUI
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.search.FavoritesRepository
import app.search.SiteListRepository
import java.util.Date
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.searchFor
import testing.BackendRule
import testing.awaitMainTab
import testing.chooseCity
import testing.awaitMain
import testing.deviceId
import app.repository2.AppSettingsRepository
import app.util.updatePreference
import kotlinx.coroutines.flow.first

/** The favourites tab from the started activity: saved offers, the badge, sharing two, the shop's promo codes. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class FavoritesTabTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    @get:Rule(order = 0)
    val device = deviceId("device-11")

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun installer() {
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    private val component get() = app.generatedComponent() as AppComponent
    private val favorites get() = component.provider35.get() as FavoritesRepository

    /** Offers of one shop saved (as the main tab's swipe saves them). */
    private fun saveFavorites(vararg offers: Pair<String, String>) {
        val sites = component.provider38.get() as SiteListRepository
        runBlocking {
            NetworkPreferences(app.networkDataStore).saveNetworkState(NetworkState.CONNECT)
            sites.fetchSitesInfo()
            val shop = sites.getSiteById(3)!!
            for ((id, title) in offers) {
                val offer = Offer(id, title, "${server.baseUrl}shop/3/$id", 1990.0, true, null, 3, null, Date(), 0, false, null, null)
                favorites.addFavorite(OfferUI(offer, shop, "чайник", null, shop.url))
            }
        }
    }

    @Test
    fun twoSavedOffersAreCountedAndSharedWithTheirShortLinks() {
        saveFavorites("o-1" to "Чайник", "o-2" to "Тостер")
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.awaitMainTab()
            compose.waitForIdle()
            compose.onNodeWithText("Избранное").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Тостер").fetchSemanticsNodes().isNotEmpty() }
            // The bottom bar's badge counts them.
            compose.onNodeWithText("2").assertExists()
            // A favourite's click opens its page and reaches put-click/.
            compose.onNodeWithText("Чайник").performClick()
            assertEquals(Intent.ACTION_VIEW, awaitMain { shadowOf(app).nextStartedActivity }.action)
            compose.waitUntil(10_000) { server.received("put-click/").any { it["url"].toString().contains("shop/3/o-1") } }
            // The header's "select" selects both; a tap while selecting toggles an offer.
            compose.onNodeWithText("Выбрать").performClick()
            // A tap toggles an offer once the rows show their ticked boxes (the selection reaches the screen later).
            compose.waitUntil(10_000) { compose.onAllNodes(isOn()).fetchSemanticsNodes().size >= 2 }
            compose.onNodeWithText("Чайник").performClick()
            compose.onNodeWithText("Чайник").performClick()
            compose.onNodeWithText("Поделиться").performClick()
            val chooser = awaitMain { shadowOf(app).nextStartedActivity }
            val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertEquals(text, 2, server.received("get-short-link/").size)
            assertEquals(text, 2, text.split(server.baseUrl.removeSuffix("api/") + "s/").size - 1)
            // The shop's promo codes open in the screen's sheet.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Всё для дома"))).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("DOM500").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aFavouriteSwipedEitherWayIsRemoved() {
        saveFavorites("o-1" to "Чайник", "o-2" to "Тостер")
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.onNodeWithText("Избранное").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Тостер").fetchSemanticsNodes().isNotEmpty() }
            fun titles() = runBlocking { favorites.observeFavorites().first() }.map { (it as OfferUI).offer.title }
            // The row's swipe (app.layout2.SwipeToDismiss) starts on the offer's title.
            compose.onNodeWithText("Тостер").performTouchInput { swipeRight(startX = centerX, endX = centerX + 600f) }
            compose.waitUntil(10_000) { titles() == listOf("Чайник") }
            compose.onNodeWithText("Чайник").performTouchInput { swipeLeft(startX = centerX, endX = centerX - 600f) }
            compose.waitUntil(10_000) { titles().isEmpty() }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Здесь появятся товары, которые вы добавите в избранное").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theFilterBarsChipOpensTheFilterSheetAndItsApplyClosesIt() {
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.onNodeWithText("Избранное").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Фильтр").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Фильтр").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Все магазины").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Применить").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Все магазины").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun theSaveTypeOneSearchClearsTheFavouritesOnANewSearch() {
        saveFavorites("o-1" to "Чайник")
        runBlocking {
            (component.provider12.get() as AppSettingsRepository).commonDataStore
                .updatePreference(AppSettingsRepository.favoritesSaveType, "ONE_SEARCH")
        }
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.searchFor("смартфон")
            compose.waitUntil(10_000) { runBlocking { favorites.observeFavoritesAmount().first() } == 0 }
            compose.onNodeWithText("Избранное").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Здесь появятся товары, которые вы добавите в избранное").fetchSemanticsNodes().isNotEmpty() }
            // The tab's own bottom bar: its feedback item opens the form (DetailActionLambda kind 0).
            compose.onNodeWithContentDescription("Кнопка отзыв").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Ваши предложения").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
