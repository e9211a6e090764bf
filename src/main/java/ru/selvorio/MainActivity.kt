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

import app.update.AppUpdateHandler

import core.ActivityHost
import core.ContentHost
import core.LifecycleTracker
import core.ServiceHost
import core.WindowInsetsHandler

import dagger.hilt.android.AndroidEntryPoint

import domain.NavigationHandler
import domain.SearchServiceManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import listener.UpdateListener

import network.NetworkConnectionObserver

import app.repository2.DeviceRepository
import repository.UserRepository

import ru.selvorio.services.SearchService

import settings.SettingsRepository

import app.viewmodel.WindowApi29

@AndroidEntryPoint
class MainActivity : ComponentActivity(),
                     ActivityHost,
                     ContentHost,
                     ServiceHost
{
    @Inject lateinit var searchService: SearchServiceManager
    @Inject lateinit var appUpdateHandler: AppUpdateHandler
    @Inject lateinit var windowInsetsHandler: WindowInsetsHandler
    @Inject lateinit var networkConnectionObserver: NetworkConnectionObserver
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var navigationHandler: NavigationHandler
    @Inject lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        LifecycleTracker.track(Lifecycle.Event.ON_CREATE)
        // Hilt injects the fields during super.onCreate, so no injected field may be used above
        // it.
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configure(window)
        }

        lifecycleScope.launch(Dispatchers.IO) { userRepository.refresh() }

        // Captured so the coroutine handles this launch intent even if it runs later.
        val launchIntent = intent
        lifecycleScope.launch { navigationHandler.handleIntent(launchIntent) }

        appUpdateHandler.updates.observe(this, UpdateListener(1, this))

        lifecycleScope.launch { navigationHandler.start() }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        deviceRepository.appVersion = "98"

        lifecycleScope.launch { settingsRepository.updateTheme() }

        enableEdgeToEdge()

        setContent {
            ApplicationTheme {

            }
        }
    }

    override fun onDestroy() {
        networkConnectionObserver.scope.cancel()
        appUpdateHandler.updates.clear()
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

    // isRunning is set here, not by the service, so it reflects only the last start or stop
    // requested from this class.
    fun startSearchService() {
        if (SearchService.isRunning) return
        try {
            val svc = Intent(this, SearchService::class.java).apply {
                action = "ACTION_START"
            }
            // Throws when a foreground service start isn't allowed, for example from the
            // background; the catch then keeps the flag false.
            startForegroundService(svc)
            SearchService.isRunning = true
        } catch (e: Exception) {
            SearchService.isRunning = false
        }
    }

    fun stopSearchService() {
        if (!SearchService.isRunning) return

        val svc = Intent(this, SearchService::class.java).apply {
            action = "ACTION_STOP"
        }

        // The stop is sent as an ACTION_STOP command for the service to handle; the flag is
        // cleared without waiting for it.
        startService(svc)
        SearchService.isRunning = false
    }
}
