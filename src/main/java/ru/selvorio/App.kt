/*
 * Starts the application process and supplies Coil's singleton image loader. Hilt injects the
 * fields during super.onCreate, and the rest of onCreate runs only in the main process. There it
 * launches config loading, session start and startup jobs in the shared application scope, then
 * activates AppMetrica with the device id and reports a launch. onTerminate cancels that scope.
 */
package ru.selvorio

import android.app.ActivityManager
import android.app.Application
import android.os.Process

import analytics.AnalyticsRepository

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

import dagger.hilt.android.HiltAndroidApp

import decoder.ImageDecoderFactory

import domain.ConfigRepository
import domain.load

import imaging.ImageEventListenerFactory

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import network.ImageCacheInitializer

import app.di.StartupJobs
import app.repository2.DeviceRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import push.PushHandler
import repository.SessionRepository
import repository.start

@HiltAndroidApp
class App: Hilt_App(),
    SingletonImageLoader.Factory
{
    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var analyticsRepository: AnalyticsRepository
    @Inject lateinit var applicationScope: CoroutineScope
    @Inject lateinit var commonDataStore: DataStore<Preferences>
    @Inject lateinit var pushNotificationsRepository: PushHandler

    override fun onCreate() {
        super.onCreate()

        val packageName = packageName
        // Finds this process's name by matching its pid among the running processes; a null result
        // fails the check below, which skips all setup.
        val processName = Process.myPid().let { pid ->
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses.find { it.pid == pid }?.processName
        }

        // Инициализация только в основном процессе
        if (packageName != processName) return

        // The three launches run concurrently, so none waits for another; only the config load is
        // moved to the IO dispatcher.
        applicationScope.launch(Dispatchers.IO) { configRepository.load() }
        applicationScope.launch { sessionRepository.start() }
        // The notification channels, then each stored push shown as it comes (StartupJobs).
        applicationScope.launch { StartupJobs(this@App).initDispatchers() }

        // Метрики создаём сразу
        val userProfileID = deviceRepository.deviceId
        // The key is a setting like API_HOST (the placeholder stands for the build's real key).
        val appmetricaConfig: AppMetricaConfig = AppMetricaConfig.newConfigBuilder(
            System.getProperty("APPMETRICA_API_KEY", "YOUR_APPMETRICA_API_KEY")
        ).build()

        // Activation comes before the profile id and the launch event, which are both sent through
        // the activated client.
        AppMetrica.activate(this, appmetricaConfig)
        AppMetrica.setUserProfileID(userProfileID)
        AppMetrica.reportEvent("App launched")
    }

    // Coil calls this to build the singleton loader; the context argument is ignored in favour of
    // the application.
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache(ImageCacheInitializer(this, 0))
            .diskCache(ImageCacheInitializer(this, 1))
            .components {
                add(ImageDecoderFactory())
            }
            .eventListenerFactory(ImageEventListenerFactory(12))
            .build()
    }

    override fun onTerminate() {
        // Stops whichever onCreate launches are still running before the base class finishes.
        applicationScope.cancel()
        super.onTerminate()
    }
}
