package ru.selvorio.services

import android.Manifest
import android.app.NotificationManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.di.AppComponent
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import nh.NotificationType
import nh.PushNotification
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import ru.selvorio.common_data.db.CommonDatabase
import ru.selvorio.App
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.serialization.json.jsonPrimitive
import stub.StubServer
import testing.Backend

/**
 * The push service as the manifest declares it: its component hands it the user repository and
 * a push handler; a new token goes to the backend, and text pushes land in the push table, which
 * the app's start-up collector shows as notifications.
 */
@RunWith(AndroidJUnit4::class)
class FirebaseServiceTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = Backend.start(appStart = true)
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        }

        @AfterClass @JvmStatic
        fun stopServer() = Backend.stop(server)
    }

    private fun waitFor(path: String) {
        val end = System.currentTimeMillis() + 20_000
        while (server.received(path).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun aNewTokenIsSentAndTextPushesAreStored() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        service.onNewToken("fcm-1")
        waitFor("get-user-info/")
        assertEquals("device-1", server.received("get-user-info/").last()["did"]!!.jsonPrimitive.content)
        fun push(id: String, type: String) = RemoteMessage.Builder("app@fcm.test")
            .setData(mapOf("id" to id, "type" to type, "title" to "Sale", "text" to "Up to 50%", "story" to "3")).build()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(push("5", "textMessage"))
        service.onMessageReceived(push("6", "silent"))
        val pushes = ((app.generatedComponent() as AppComponent).provider3.get() as CommonDatabase).pushNotificationsDao()
        // The start-up collector (StartupJobs) shows the stored push as a notification, then
        // deletes its row.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        withTimeout(20_000) { while (shown.allNotifications.isEmpty() || pushes.getAll().first().isNotEmpty()) delay(50) }
        // It shows the push's title (the sender) and text (the message).
        val message = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown.allNotifications.single())!!.messages.single()
        assertEquals("Sale" to "Up to 50%", message.person!!.name.toString() to message.text.toString())
        val push = shadowOf(shown.allNotifications.single().contentIntent).savedIntent.getParcelableExtra<PushNotification>("push_notification_data")!!
        assertEquals(5 to NotificationType.Stories, push.id to push.type)
        // A push with no text shows no "null" as its message.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.test").setData(mapOf("id" to "8", "type" to "textMessage", "title" to "News")).build())
        withTimeout(20_000) { while (shown.allNotifications.size < 2) delay(50) }
        val messages = shown.allNotifications.map { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)!!.messages.single() }
        assertEquals("", messages.single { it.person!!.name.toString() == "News" }.text.toString())
    }
}
