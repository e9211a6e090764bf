package ru.selvorio

import android.content.Intent
import android.provider.Settings
import app.di.AppComponent
import app.repository.UpdateRepositoryHolder
import app.repository2.UpdateMessageRepository
import app.update.AppUpdateViewModel
import app.update.UpdateState
import app.update.UpdateStatus
import kotlinx.coroutines.launch
import app.repository2.RedirectPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withTimeout
import nh.NotificationType
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import app.update2.InAppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.robolectric.Robolectric
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlinx.serialization.json.jsonPrimitive
import testing.BackendRule

/**
 * The activity's start under the real App: its component injects it, it registers with the
 * store's update manager and shows its compose content; an update check finds no update.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class MainActivityStartTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
        val server get() = backend.server
    }

    // What a device has and Robolectric lacks until set: its id, and the store that installed the
    // app. App reads the id while it starts, so App is made on first use, after the id is set.
    @Before
    fun device() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    @Test
    fun mainActivityStartsAndShowsItsContent() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is ComposeView && content.hasComposition)

        // The start asks the store's update manager; with no store service on the device the
        // check fails, which the handler publishes as no update.
        val handler = activity.appUpdateHandler
        val end = System.currentTimeMillis() + 30_000
        while (handler.updateFlow.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(false, handler.updateFlow.value)
        assertEquals("en", activity.localeRepository.defaultLocaleState.value)
        // The start refreshes the user info from the backend, with the version the activity sets.
        val sent = System.currentTimeMillis() + 30_000
        fun sentVersion() = server.received("get-user-info/").any { it["appVersion"]?.jsonPrimitive?.content == "98" }
        while (!sentVersion() && System.currentTimeMillis() < sent) Thread.sleep(20)
        assertTrue(sentVersion())
        controller.pause().stop().destroy()
    }

    @Test
    fun aDownloadedUpdateAsksForARestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The store's answer is the test's own: the library's fake manager with an update there.
        val manager = activity.appUpdateHandler.appUpdateManager as InAppUpdateManager
        val store = FakeAppUpdateManager(activity)
        store.setUpdateAvailable(99)
        manager.updateManager = store
        store.registerListener(manager.installListener)
        // The store's update info publishes the update (DispatchFunction kind 8).
        manager.requestUpdateInfo()
        ShadowLooper.idleMainLooper()
        assertEquals(true, manager.state.value)

        manager.startUpdate(activity, AppUpdateType.FLEXIBLE)
        ShadowLooper.idleMainLooper()
        assertTrue(store.isConfirmationDialogVisible)
        assertEquals(false, activity.restartAppHandler.flag.value)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        ShadowLooper.idleMainLooper()
        assertEquals(true, activity.restartAppHandler.flag.value)
    }

    @Test
    fun anAppFromRuStoreAsksRuStoreForUpdates() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "ru.vk.store", "ru.vk.store")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.appUpdateHandler.appUpdateManager
        assertTrue(manager is app.update2.AppUpdateManager)
        // The start's check: the store offers nothing.
        assertEquals(false, activity.appUpdateHandler.updateFlow.value)
        try {
            RuStoreAppUpdateManager.availableVersionCode = 99
            manager.requestUpdateInfo()
            assertEquals(true, activity.appUpdateHandler.updateFlow.value)
            // The user takes the update; once downloaded, the app asks for a restart.
            manager.startUpdate(activity, AppUpdateType.FLEXIBLE)
            assertEquals(true, activity.restartAppHandler.flag.value)
        } finally {
            RuStoreAppUpdateManager.availableVersionCode = null
        }
    }

    @Test
    fun aStoryPushOpensTheAppOnThatStory() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, MainActivity::class.java).putExtra("story", "7")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The start screen follows the redirect that the activity saved from the push's extra.
        val redirects = activity.redirectRepository.notificationDataStore
        val saved = withTimeout(10_000) { redirects.data.first { it[RedirectPreferences.redirectIdKey] != null } }
        assertEquals(7, saved[RedirectPreferences.redirectIdKey])
        assertEquals(NotificationType.Stories, activity.redirectRepository.loadRedirectType())
    }

    @Test
    fun theUpdateViewModelOffersAnUpdateAndThenARestart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "ru.vk.store", "ru.vk.store")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Built as ProviderFactory builds it for the main screen, over the app's own objects.
        val messages = (app.generatedComponent() as AppComponent).provider111.get() as UpdateMessageRepository
        // A message shown by an earlier test class stays in the process-wide store.
        runBlocking { messages.dataStore.edit { it.remove(UpdateMessageRepository.lastUpdateMessageTimeKey) } }
        val viewModel = AppUpdateViewModel(activity.appUpdateHandler, activity.restartAppHandler,
            UpdateRepositoryHolder(messages, 1), UpdateRepositoryHolder(messages, 0), UpdateRepositoryHolder(messages, 2))
        viewModel.controllerScope.launch { viewModel.state.collect {} }
        fun awaitState(done: (UpdateState) -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done(viewModel.state.value) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        try {
            RuStoreAppUpdateManager.availableVersionCode = 99
            activity.appUpdateHandler.appUpdateManager.requestUpdateInfo()
            // The backend doesn't require this version, and no update message was shown this week.
            awaitState { it.updateStatus != UpdateStatus.NOT_AVAILABLE }
            assertEquals(UpdateState(UpdateStatus.AVAILABLE_NOT_NECESSARY, false), viewModel.state.value)
            activity.appUpdateHandler.appUpdateManager.startUpdate(activity, AppUpdateType.FLEXIBLE)
            awaitState { it.needToRestartApp }
            assertEquals(UpdateState(UpdateStatus.AVAILABLE_NOT_NECESSARY, true), viewModel.state.value)
        } finally {
            RuStoreAppUpdateManager.availableVersionCode = null
        }
    }
}
