package ru.selvorio.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.search5.SearchProgressState
import app.search5.SearchStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf
import ru.selvorio.App
import ru.selvorio.R
import testing.BackendRule

/**
 * The foreground search service as MainActivity starts it: it shows the query and the shops checked
 * from the app's search progress holder, and ACTION_STOP takes it down.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class SearchServiceTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
    }

    // App reads the device id while it starts, so it is made on first use, after the id is set.
    @Before
    fun device() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun startShowsTheQueryAndCheckedShopsAndStopEndsTheService() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val holder = (app.generatedComponent() as AppComponent).provider78.get() as SearchStateHolder
        val controller = Robolectric.buildService(SearchService::class.java, Intent(app, SearchService::class.java).setAction("ACTION_START"))
        val service = controller.create().get()
        // MainActivity.startSearchService sets the flag as it starts the service.
        SearchService.isRunning = true
        controller.startCommand(0, 1)
        assertEquals(12345678, shadowOf(service).lastForegroundNotificationId)

        holder.stateFlow.value = Pair(SearchProgressState(0.25f, 8, 2), "iphone")
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun shown(id: Int) = manager.getNotification(id)?.contentView?.apply(app, null)?.let {
            it.findViewById<TextView>(R.id.notification_large_title)?.text.toString() + " | " +
                it.findViewById<TextView>(R.id.notification_large_text)?.text
        }
        waitUntil { shown(12345678) == "Поиск: iphone | Проверено площадок: 2/8" }
        assertEquals("Поиск: iphone | Проверено площадок: 2/8", shown(12345678))

        controller.withIntent(Intent(app, SearchService::class.java).setAction("ACTION_STOP")).startCommand(0, 2)
        waitUntil { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isForegroundStopped)
        SearchService.isRunning = false
    }

    @Test
    fun aFinishedSearchPostsTheCompletionNoticeAndStops() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val holder = (app.generatedComponent() as AppComponent).provider78.get() as SearchStateHolder
        val controller = Robolectric.buildService(SearchService::class.java, Intent(app, SearchService::class.java).setAction("ACTION_START"))
        val service = controller.create().get()
        SearchService.isRunning = true
        controller.startCommand(0, 1)
        holder.stateFlow.value = Pair(SearchProgressState(1f, 5, 5), "kettle")
        waitUntil { shadowOf(service).isStoppedBySelf }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { manager.getNotification(123456789) != null }
        val done = manager.getNotification(123456789).contentView.apply(app, null)
        assertEquals("Поиск завершен!", done.findViewById<TextView>(R.id.notification_large_title)?.text.toString())
        assertEquals("Запрос: kettle\nПроверено площадок: 5", done.findViewById<TextView>(R.id.notification_large_text)?.text.toString())
        assertTrue(shadowOf(service).isForegroundStopped)
        SearchService.isRunning = false
    }
}
