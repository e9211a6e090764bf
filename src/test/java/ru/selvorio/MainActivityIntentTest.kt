package ru.selvorio

import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.repository2.RedirectPreferences
import app.util.readPreference
import kotlinx.coroutines.runBlocking
import nh.NotificationType
import nh.PushNotification
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stub.StubServer
import testing.Backend
import testing.awaitMain

/** MainActivity launched with a story (J16): the story becomes the redirect that the start follows. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class MainActivityIntentTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = Backend.start(appStart = true)
        }

        @AfterClass @JvmStatic
        fun stopServer() = Backend.stop(server)
    }

    @Before
    fun device() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    /** Launches the activity with [intent] and reads the redirect its start saved. */
    private fun savedRedirect(intent: Intent): Pair<Int, NotificationType> {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val redirect = activity.redirectRepository
        val id = awaitMain { runBlocking { redirect.notificationDataStore.readPreference(RedirectPreferences.redirectIdKey, -1) }.takeIf { it != -1 } }
        val type = runBlocking { redirect.loadRedirectType() }
        runBlocking { redirect.removeRedirect() }
        return id to type
    }

    @Test
    fun aStoryExtraOrATappedPushIsSavedAsTheRedirectToItsStory() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // A background push puts its data in the extras: "story" as a string.
        assertEquals(2 to NotificationType.Stories, savedRedirect(Intent(app, MainActivity::class.java).putExtra("story", "2")))
        // A tapped push notification carries its push.
        val push = PushNotification(5, "Sale", "Up to 50%", NotificationType.Stories, 1, null)
        assertEquals(1 to NotificationType.Stories, savedRedirect(Intent(app, MainActivity::class.java).putExtra("push_notification_data", push)))
    }
}
