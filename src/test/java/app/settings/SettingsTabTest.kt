package app.settings

import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import android.provider.Settings
import android.content.Context
import android.app.NotificationManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.datastore.preferences.core.edit
import androidx.room.InvalidationTracker
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.prefs.commonDataStore
import app.repository2.AppSettingsRepository
import app.search.SiteListRepository
import app.theme.AppColorPalettes
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ru.selvorio.App
import ru.selvorio.MainActivity
import testing.BackendRule
import testing.awaitMainTab
import testing.deviceId
import testing.chooseCity
import testing.awaitMain

/** The settings tab from the started activity. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTabTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    @get:Rule(order = 0)
    val device = deviceId("device-13")

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun lightTheme() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        runBlocking { app.commonDataStore.edit { it[AppSettingsRepository.themeType] = "LIGHT" } }
    }

    @Test
    fun darkChosenInTheSettingsTabRecoloursTheApp() {
        chooseCity(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.awaitMainTab()
            compose.onNodeWithContentDescription("Кнопка настройки").performClick()
            // The screen's rows, with the server's texts that the app loads as it starts.
            awaitMain { compose.onAllNodesWithText("Тема").fetchSemanticsNodes().isNotEmpty() }
            fun corner() = compose.onRoot().captureToImage().toPixelMap().let { it[it.width - 2, 2].toArgb() }
            assertEquals(Color(AppColorPalettes.lightPalette.background.toULong()).toArgb(), corner())
            compose.onNodeWithText("Тема").performClick()
            compose.onNodeWithText("Тёмная").performClick()
            val app = ApplicationProvider.getApplicationContext<App>()
            awaitMain { runBlocking { app.commonDataStore.data.first()[AppSettingsRepository.themeType] } == "DARK" }
            // A tap above the sheet closes it.
            compose.onAllNodes(isRoot()).onLast().performTouchInput { click(Offset(width / 2f, 5f)) }
            compose.waitForIdle()
            assertEquals(Color(AppColorPalettes.darkPalette.background.toULong()).toArgb(), corner())
        }
    }
    @Test
    fun aSortOrderChosenInItsSheetIsSavedAndTheSaveButtonClosesTheSheet() {
        chooseCity(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.onNodeWithContentDescription("Кнопка настройки").performClick()
            awaitMain { compose.onAllNodesWithText("Сортировка").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Сортировка").performClick()
            awaitMain { compose.onAllNodesWithText("Товары по цене").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Товары по цене").performClick()
            compose.onNodeWithText("Сохранить").performClick()
            val app = ApplicationProvider.getApplicationContext<App>()
            awaitMain { runBlocking { app.commonDataStore.data.first()[AppSettingsRepository.resultViewType] } == "OFFERS_SORTED_BY_PRICE" }
            awaitMain { compose.onAllNodesWithText("Сохранить").fetchSemanticsNodes().isEmpty() }
            // The store outlives the test: the other classes' searches show the default order.
            runBlocking { app.commonDataStore.edit { it.remove(AppSettingsRepository.resultViewType) } }
        }
    }

    @Test
    fun thePushRowsSwitchTurnsThePushSettingOff() {
        chooseCity(ApplicationProvider.getApplicationContext())
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking { app.commonDataStore.edit { it[AppSettingsRepository.pushNotificationAvailableV2] = true } }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.onNodeWithContentDescription("Кнопка настройки").performClick()
            val row = hasContentDescription("Включить уведомления", substring = true)
            awaitMain { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasScrollAction()).onLast().performScrollToNode(row)
            awaitMain { compose.onAllNodesWithContentDescription("Включить уведомления включен").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Включить уведомления включен").performClick()
            awaitMain { runBlocking { app.commonDataStore.data.first()[AppSettingsRepository.pushNotificationAvailableV2] } == false }
            awaitMain { compose.onAllNodesWithContentDescription("Включить уведомления выключен").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun thePushRowTurnedOnWhileTheSystemBlocksNotificationsLeadsToTheSystemsNotificationSettings() {
        chooseCity(ApplicationProvider.getApplicationContext())
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        runBlocking { app.commonDataStore.edit { it[AppSettingsRepository.pushNotificationAvailableV2] = false } }
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                compose.awaitMainTab()
                compose.onNodeWithContentDescription("Кнопка настройки").performClick()
                val off = hasContentDescription("Включить уведомления выключен")
                awaitMain { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasScrollAction()).onLast().performScrollToNode(off)
                compose.onNode(off).performClick()
                // The push explanation card (ContentLambda2 kind 7); its button runs ContextActions.
                awaitMain { compose.onAllNodesWithText("Уведомления выключены").fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasText("Включить уведомления") and hasAnyAncestor(isDialog())).performClick()
                scenario.onActivity {
                    val started = shadowOf(it).nextStartedActivity
                    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
                    assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
                }
            }
        } finally {
            runBlocking { app.commonDataStore.edit { it.remove(AppSettingsRepository.pushNotificationAvailableV2) } }
        }
    }

    @Test
    fun aShopsSwitchInItsRowTurnsTheShopOff() {
        val app = ApplicationProvider.getApplicationContext<App>()
        chooseCity(app)
        // A load of get-sites/ writes every shop back with the switch it read before its answer came
        // (SiteListRepository.fetchSitesInfo): the tap waits for the shops' write after the settings' own load.
        val askedAtLastWrite = AtomicInteger(-1)
        val shops = ((app.generatedComponent() as AppComponent).provider38.get() as SiteListRepository).siteInfoDao
        shops.database.invalidationTracker.addObserver(object : InvalidationTracker.Observer("sites_info") {
            override fun onInvalidated(tables: Set<String>) = askedAtLastWrite.set(server.received("get-sites/").size)
        })
        ActivityScenario.launch(MainActivity::class.java).use {
            // The main tab's own load of the shops is over once it shows.
            compose.awaitMainTab()
            val before = server.received("get-sites/").size
            val groupsBefore = server.received("get-sites-groups/").size
            compose.onNodeWithContentDescription("Кнопка настройки").performClick()
            // The shop's row (app.search3.ItemLambda): its logo, name and switch.
            val on = hasContentDescription("Магазин Электрон включен")
            // Its row comes once the settings have the shops and groups they load as they open (get-sites/,
            // get-sites-groups/).
            awaitMain {
                runCatching { compose.onAllNodes(hasScrollAction()).onLast().performScrollToNode(on) }.isSuccess &&
                    askedAtLastWrite.get() > before && server.received("get-sites-groups/").size > groupsBefore
            }
            compose.waitForIdle()
            compose.onNode(on).performClick()
            awaitMain { compose.onAllNodesWithContentDescription("Магазин Электрон выключен").fetchSemanticsNodes().isNotEmpty() }
            // The list ends above the bottom bar, which would take a tap on a row scrolled to the list's lower edge.
            val list = compose.onAllNodes(hasScrollAction()).onLast().fetchSemanticsNode().boundsInRoot
            assertTrue(list.bottom <= compose.onNodeWithContentDescription("Кнопка настройки").fetchSemanticsNode().boundsInRoot.top)
        }
    }
}
