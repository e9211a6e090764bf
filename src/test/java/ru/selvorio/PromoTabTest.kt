package ru.selvorio

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.search.SiteListRepository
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
import testing.BackendRule
import testing.awaitMainTab
import testing.chooseCity
import testing.deviceId

/** The promo-codes tab from the started activity: the stub's shops with codes, a code copied. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class PromoTabTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    @get:Rule(order = 0)
    val device = deviceId("device-12")

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun installer() {
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    /** Starts at the promo tab with the shops of get-sites/, as the start loads them. */
    private fun promoTab(block: () -> Unit) {
        val sites = (app.generatedComponent() as AppComponent).provider38.get() as SiteListRepository
        runBlocking {
            NetworkPreferences(app.networkDataStore).saveNetworkState(NetworkState.CONNECT)
            sites.fetchSitesInfo()
        }
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.waitForIdle()
            compose.onNodeWithContentDescription("Кнопка промокоды").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Всё для дома").fetchSemanticsNodes().isNotEmpty() }
            block()
        }
    }

    @Test
    fun theShopsWithCodesAreListedAndACodeIsCopied() = promoTab {
        compose.onNodeWithText("Электрон").assertExists()
        compose.onNodeWithText("Цифровой склад").assertDoesNotExist()
        // Under the header's search block and filter bar, the shop may be below the screen's edge.
        compose.onNodeWithText("Всё для дома").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("DOM500").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("до конца месяца").assertExists()
        compose.onAllNodesWithText("Скопировать")[0].performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("DOM500", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Going to the shop reaches put-click/ with the code's link.
        compose.onAllNodesWithText("В магазин")[0].performClick()
        compose.waitUntil(10_000) { server.received("put-click/").any { it["url"].toString().contains("/shop/3/") } }
    }

    @Test
    fun anExpiredCodeShowsTheExpiryLabelThatItHolds() = promoTab {
        // The app keeps the label as text and drops no code by it: the expired code is listed with its label.
        compose.onNodeWithText("Электрон").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("LETO10").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("истёк 31 августа").assertExists()
        compose.onNodeWithText("до 31 декабря").assertExists()
    }

    @Test
    fun theBarsFeedbackItemOpensTheForm() = promoTab {
        // The tab's own bottom bar (DetailBodyLambda mode 1): its feedback item sends the dislike rating.
        compose.onNodeWithContentDescription("Кнопка отзыв").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Ваши предложения").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theHeadersFilterChipOpensTheFilterSheetAndItsApplyClosesIt() = promoTab {
        compose.onNodeWithText("Фильтр").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Все магазины").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Применить").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Все магазины").fetchSemanticsNodes().isEmpty() }
    }
}
