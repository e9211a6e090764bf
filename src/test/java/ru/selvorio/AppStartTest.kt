package ru.selvorio

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.serialization.json.jsonPrimitive
import stub.StubServer

/**
 * The program's start: Robolectric builds the App of the manifest, whose component hands it its
 * repositories, and its start-up jobs load the server's texts and settings from the backend.
 */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty("API_HOST", server.baseUrl)
            System.setProperty("APPMETRICA_API_KEY", "00000000-0000-4000-8000-000000000000")
            // What a device has and Robolectric lacks until set; App reads it while it starts.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("API_HOST")
            System.clearProperty("APPMETRICA_API_KEY")
            server.stop()
        }
    }

    private fun waitFor(path: String) {
        val end = System.currentTimeMillis() + 20_000
        while (server.received(path).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun appStartsWithItsComponentAndLoadsTextsAndSettings() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.generatedComponent() is app.di.AppComponent)
        waitFor("get-constants/")
        waitFor("get-settings/")
        assertEquals("device-1", server.received("get-constants/").single()["did"]!!.jsonPrimitive.content)
        assertEquals(1, server.received("get-settings/").size)
    }
}
