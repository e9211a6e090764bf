package ru.selvorio

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.BackendRule
import testing.awaitMainTab
import testing.chooseCity
import testing.deviceId

/** The main tab's stories row: a story group's tile (HistoryList type 1) opens the stories screen on that group. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h4000dp")
class StoriesRowTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
    }

    @get:Rule(order = 0)
    val device = deviceId("device-15")

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun installer() {
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    @Test
    fun aStoryGroupsTileOpensItsFirstStory() {
        chooseCity(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.waitUntil(60_000) { compose.onAllNodesWithContentDescription("История Как искать").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("История Как искать").performClick()
            compose.waitUntil(60_000) { compose.onAllNodesWithText("Введите запрос").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
