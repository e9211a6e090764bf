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
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import stub.StubServer
import testing.Backend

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
            server = Backend.start(appStart = true)
            // What a device has and Robolectric lacks until set; App reads it while it starts.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        }

        @AfterClass @JvmStatic
        fun stopServer() = Backend.stop(server)
    }

    @Test
    fun appStartsWithItsComponentAndLoadsTextsAndSettings() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.generatedComponent() is app.di.AppComponent)
        // The start-up jobs store what the backend answers, read back through App's own objects.
        withTimeout(20_000) {
            while (app.sessionRepository.getSetting("API_COUNT_CONCURRENCY_OFFERS") != "4") delay(50)
            while (app.configRepository.getString("MAIN_HEAD") != "Поиск самых низких цен") delay(50)
        }
        assertEquals("device-1", server.received("get-constants/").single()["did"]!!.jsonPrimitive.content)
        assertEquals(1, server.received("get-settings/").size)
    }
}
