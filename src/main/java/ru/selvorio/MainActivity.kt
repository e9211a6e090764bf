package ru.selvorio

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import app.FlagHolder
import app.di.ActivityWindowSetup
import app.update.AppUpdateHandler

import dagger.hilt.android.AndroidEntryPoint

import domain.AppSettingsStore
import domain.NavigationHandler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import listener.UpdateListener

import network.NetworkConnectionObserver

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import kotlinx.collections.immutable.toImmutableMap
import androidx.compose.runtime.getValue
import app.repository2.AppSettingsRepository
import app.repository2.DeviceRepository
import app.util.ThemedNavigation
import nh.ThemeState
import app.repository2.LocaleRepository
import app.repository2.RedirectPreferences
import repository.UserRepository
import ru.selvorio.startSearchService as startSearchServiceCommand
import ru.selvorio.stopSearchService as stopSearchServiceCommand


@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ru.selvorio.common.SearchServiceManager,
    ru.selvorio.common.AppUpdater, ru.selvorio.common.AppRestarter, app.host.ActivityHost
{
    @Inject lateinit var viewModelStoreOwner: app.navigation4.NavigationCommandHolder
    @Inject lateinit var redirectRepository: RedirectPreferences
    @Inject lateinit var appUpdateHandler: AppUpdateHandler
    @Inject lateinit var restartAppHandler: FlagHolder
    @Inject lateinit var networkConnectionObserver: NetworkConnectionObserver
    @Inject lateinit var settingsRepository: AppSettingsRepository
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var localeRepository: LocaleRepository
    private val navigationHandler = NavigationHandler(this)
    @Inject lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields during super.onCreate, so no injected field may be used above
        // it.
        super.onCreate(savedInstanceState)

        // Set before the user-info refresh below, which sends it.
        deviceRepository.appVersion = "98"
        lifecycleScope.launch(Dispatchers.IO) { userRepository.refresh() }

        // Captured so the coroutine handles this launch intent even if it runs later.
        val launchIntent = intent
        lifecycleScope.launch { navigationHandler.handleIntent(launchIntent) }

        appUpdateHandler.appUpdateManager.register(this, UpdateListener(1, this))

        // The start's other steps (ActivityWindowSetup): the window turns transparent after the
        // first frames, the store is asked for an update each time the activity is created, and
        // the system language goes to the locale repository.
        val windowSetup = ActivityWindowSetup(this)
        lifecycleScope.launch { windowSetup.setTransparentWindow() }
        lifecycleScope.launch { windowSetup.restartOnCreated() }
        lifecycleScope.launch { windowSetup.syncLocale() }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        enableEdgeToEdge()

        // The content's theme follows the THEME_TYPE setting and its texts the server's string
        // constants (empty until they are loaded).
        val themeFlow = settingsRepository.themeFlow()
        setContent {
            val themeState by themeFlow.collectAsState(ThemeState.SYSTEM)
            val strings by localeRepository.localeFlow.collectAsState(emptyMap())
            ThemedNavigation(viewModelStoreOwner, themeState, strings.toImmutableMap(), currentComposer, 0)
        }
    }

    override fun startSearchService() {
        startSearchServiceCommand()
        // After a search the review prompt asks, if get-user-info/ says so.
        ((application as App).generatedComponent() as app.di.AppComponent).provider68.get().let { (it as app.feedback.ReviewViewModel).onSearchStarted() }
    }

    /** The update handler that the update sheet's action (app.ui2.ToggleAction) runs the store's flow through. */
    val updateHandler: AppUpdateHandler get() = appUpdateHandler

    /** An available update shows its sheet in [hostState]; its button starts the store's flow (flexible, or immediate when required). */
    override fun onStatusChanged(hostState: app.sheet.SheetHostState, status: app.update.UpdateStatus) {
        if (status == app.update.UpdateStatus.NOT_AVAILABLE) return
        hostState.controller.show {
            app.update.UpdateStatusSheet(status) {
                app.ui2.ToggleAction(status == app.update.UpdateStatus.AVAILABLE_NOT_NECESSARY, { appUpdateHandler.appUpdateManager.startUpdate(this, 0) }, { appUpdateHandler.appUpdateManager.startUpdate(this, 1) }).invoke()
                hostState.controller.hide()
            }
        }
    }

    /** The downloaded update is installed, which restarts the app. */
    override fun restart() = appUpdateHandler.appUpdateManager.completeUpdate2()

    override fun stopSearchService() = stopSearchServiceCommand()

    /** The activity's parts that TaskDispatcher kind 10 reaches: the search [service][ActivityServices.service] it stops before a restart. */
    val activityComponent get() = ActivityServices()

    inner class ActivityServices {
        val service get() = this
        fun stop() = stopSearchService()
    }

    override fun onDestroy() {
        networkConnectionObserver.scope.cancel()
        appUpdateHandler.appUpdateManager.release()
        stopSearchService()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch { navigationHandler.handleIntent(intent) }
    }

    override fun onStart() {
        super.onStart()
        val observer = networkConnectionObserver
        val callback = observer.networkCallback
        // Registered in onStart and unregistered in onStop, so callbacks arrive only while the
        // activity is visible.
        if (callback != null) {
            observer.connectivityManager?.registerDefaultNetworkCallback(callback)
        }
    }

    override fun onStop() {
        super.onStop()
        val observer = networkConnectionObserver
        // unregisterNetworkCallback throws if the callback isn't registered; the exception is
        // swallowed so onStop always completes.
        try {
            val callback = observer.networkCallback
            if (callback != null) {
                observer.connectivityManager?.unregisterNetworkCallback(callback)
            }
        } catch (e: Exception) {
        }
    }
}
