package ru.selvorio

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.StubServer

/**
 * The activity's start under the real App: its component injects it, it registers with the
 * store's update manager and shows its compose content; an update check finds no update.
 */
@RunWith(AndroidJUnit4::class)
class MainActivityStartTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty("API_HOST", server.baseUrl)
            System.setProperty("APPMETRICA_API_KEY", "00000000-0000-4000-8000-000000000000")
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("API_HOST")
            System.clearProperty("APPMETRICA_API_KEY")
            server.stop()
        }
    }

    @Test
    fun mainActivityStartsAndShowsItsContent() {
        // What a device knows and Robolectric lacks until set: the store that installed the app.
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is ComposeView && content.hasComposition)

        // The update check of the store's manager: with no store on the device, no update.
        val handler = activity.appUpdateHandler
        handler.appUpdateManager.requestUpdateInfo()
        val end = System.currentTimeMillis() + 10_000
        while (handler.updateFlow.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(false, handler.updateFlow.value)
        controller.pause().stop().destroy()
    }
}
