package ru.selvorio

import android.provider.Settings
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation4.MainRootDestination
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stub.StubServer
import testing.Backend

/** MainActivity's content: ThemedNavigation's graph, from the start graph to the tabs. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class MainActivityNavigationTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = Backend.start(appStart = true)
            // The device id, which App reads while it starts (the compose rule's start makes App).
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        }

        @AfterClass @JvmStatic
        fun stopServer() = Backend.stop(server)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // The store that installed the app, which the update manager's choice asks.
    @Before
    fun installer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    @Test
    fun theStartGraphComesFirstThenTheMainTabShowsTheBottomBar() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            // The start graph (splash) has no bottom bar.
            compose.onNodeWithContentDescription("Кнопка поиск").assertDoesNotExist()
            // With a city chosen the splash sends the main graph, through the activity's
            // navigation manager.
            scenario.onActivity { it.viewModelStoreOwner.sendCommand(MainRootDestination.INSTANCE) }
            compose.waitForIdle()
            compose.onNodeWithContentDescription("Кнопка поиск").assertExists()
            compose.onNodeWithContentDescription("Кнопка настройки").assertExists()
        }
    }
}
