package ru.selvorio

import android.content.Intent
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.repository2.RedirectPreferences
import app.util.readPreference
import kotlinx.coroutines.runBlocking
import nh.NotificationType
import nh.PushNotification
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.BackendRule
import testing.deviceId
import testing.awaitMain
import testing.chooseCity

/** MainActivity launched with a story: the story becomes the redirect that the start follows to the stories screen. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class MainActivityIntentTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
    }

    @Before
    fun installer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    /** The device id, which App reads while it starts: set before the compose rule's start makes App. */
    @get:Rule(order = 0)
    val device = deviceId()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aStoryExtraOpensThatStoryATapOnTheRightShowsTheNextStoryThenTheNextGroupAndCloseReturnsToTheMainTab() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // A later launch: the splash goes on to the main tab, whose view model (key ui.n) follows the redirect.
        chooseCity(app)
        // A background push puts its data in the extras: "story" as a string.
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("story", "1")).use { scenario ->
            var redirect: RedirectPreferences? = null
            scenario.onActivity { redirect = it.redirectRepository }
            awaitMain { runBlocking { redirect!!.notificationDataStore.readPreference(RedirectPreferences.redirectIdKey, -1) == 1 && redirect!!.loadRedirectType() == NotificationType.Stories } }
            fun shows(text: String) = awaitMain { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            shows("Введите запрос")
            // A tap on the right half, below the story's button.
            fun tapRight() = compose.onRoot().performTouchInput { click(percentOffset(0.9f, 0.9f)) }
            tapRight()
            shows("Сравните цены")
            awaitMain { runCatching { !compose.onNodeWithText("Введите запрос").isDisplayed() }.getOrDefault(true) }
            // Past the group's last story, the next group (its first story lies beside the pager until then).
            tapRight()
            awaitMain { runCatching { compose.onNodeWithText("Скидки магазинов").isDisplayed() }.getOrDefault(false) }
            // Once the group change ends (the previous group's first story lies beside the pager again), the close button.
            shows("Введите запрос")
            awaitMain { compose.onAllNodesWithContentDescription("close").filter(hasClickAction()).fetchSemanticsNodes()
                .firstOrNull { it.boundsInRoot.left >= 0f } }.config[SemanticsActions.OnClick].action!!.invoke()
            awaitMain { compose.onAllNodesWithContentDescription("Кнопка поиск").fetchSemanticsNodes().isNotEmpty() }
            // The stories screen has taken the redirect, so a later start opens no story.
            awaitMain { runBlocking { redirect!!.notificationDataStore.readPreference(RedirectPreferences.redirectIdKey, -1) == -1 } }
        }
    }

    @Test
    fun aTappedPushNotificationIsSavedAsTheRedirectToItsStory() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val push = PushNotification(5, "Sale", "Up to 50%", NotificationType.Stories, 2, null)
        val intent = Intent(app, MainActivity::class.java).putExtra("push_notification_data", push)
        val redirect = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().redirectRepository
        assertEquals(2, awaitMain { runBlocking { redirect.notificationDataStore.readPreference(RedirectPreferences.redirectIdKey, -1) }.takeIf { it != -1 } })
        assertEquals(NotificationType.Stories, runBlocking { redirect.loadRedirectType() })
        runBlocking { redirect.removeRedirect() }
    }
}
