package ru.selvorio

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation4.MainRootDestination
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper
import stub.StubServer

/** MainActivity's content: ThemedNavigation's graph, from the start graph to the tabs. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class MainActivityNavigationTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty("API_HOST", server.baseUrl)
            System.setProperty("APPMETRICA_API_KEY", "00000000-0000-4000-8000-000000000000")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("API_HOST")
            System.clearProperty("APPMETRICA_API_KEY")
            server.stop()
        }
    }

    // What a device has and Robolectric lacks until set: its id, which App reads while it starts,
    // and the store that installed the app.
    @Before
    fun device() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    @Test
    fun theStartGraphComesFirstThenTheMainTabShowsTheBottomBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun descriptions(): List<String> {
            ShadowLooper.idleMainLooper()
            val root = content.getChildAt(0) as RootForTest
            return root.semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        // The start graph (splash) has no bottom bar.
        assertFalse("Кнопка поиск" in descriptions())
        // With a city chosen the splash sends the main graph, through the activity's navigation
        // manager.
        activity.viewModelStoreOwner.sendCommand(MainRootDestination.INSTANCE)
        val shown = descriptions()
        assertTrue("Кнопка поиск" in shown && "Кнопка настройки" in shown)
    }
}
