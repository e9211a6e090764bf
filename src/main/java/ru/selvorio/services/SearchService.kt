/*
 * Runs a foreground search service that shows live progress, announces completion and stops itself
 * through a ServiceStopper. onCreate publishes the holder's state flow and starts collecting
 * search updates. ACTION_START puts the service in the foreground, starts the bridge collector
 * once and restarts the delayed stop. ACTION_STOP or a finished search cancels that job and
 * schedules the service stop. All work runs on one IO scope, which onDestroy cancels.
 */
package ru.selvorio.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nh.NotificationType
import nh.PushNotification
import app.network3.buildProgressNotification
import app.network3.showPushNotification
import app.search5.SearchProgressState
import app.search5.SearchStateHolder
import search.service.ServiceStopper

/**
 * Сервис поиска. Показывает текущий прогресс поиска.
 */
@AndroidEntryPoint
class SearchService : Hilt_SearchService() {
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )

    @Inject
    lateinit var settings: SearchStateHolder
    private var job: Job? = null
    private var bridgeJob: Job? = null
    /**
     * Set once completion is announced and never reset in this instance, so the finished notice
     * posts at most once.
     */
    private var stopped = false
    private val stopper = ServiceStopper(this)

    /** The service's bridge to the search: the injected holder, whose flow carries the events. */
    val serviceBridge: SearchStateHolder get() = settings

    companion object {
        /**
         * Only cleared in this class; showSearchResult posts nothing while it is false.
         */
        var isRunning: Boolean = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        SearchStateHolder.updates = settings.stateFlow
        scope.launch(block = stopper.collectSearchUpdates)
    }

    override fun onDestroy() {
        scope.cancel()
        isRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_START" -> {
                // Removes any earlier completion notice, which uses id 123456789, before a new
                // search.
                NotificationManagerCompat.from(this).cancel(123456789)
                startForeground(
                    12345678, buildProgressNotification(
                        this, "Поиск", "", -1, -1
                    )
                )
                // Skips the relaunch while the collector is active, so repeated starts never run
                // two bridge collectors.
                if (bridgeJob?.isActive != true) {
                    bridgeJob = scope.launch(block = stopper.collectBridgeEvents)
                }
                // Cancels first so that only one delayed stop is pending.
                job?.cancel()
                job = scope.launch(block = stopper.stopSearchLater)
            }

            "ACTION_STOP" -> stopSearch()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    internal suspend fun showSearchResult(progress: SearchProgressState, query: String) {
        val total = progress.total
        // The count of shops checked; progress.progress is the fraction of them.
        val processed = progress.finished

        // Example: total 40 with finished 25 posts 25/40; total 0 posts nothing.
        if (total > 0 && isRunning) {
            val notification = buildProgressNotification(this, "Поиск: $query", "Проверено площадок: $processed/$total", processed, total)
            NotificationManagerCompat.from(this).notify(12345678, notification)

            // At 40 of 40 the completion notice posts, then stopSearch schedules the service stop.
            if (total == processed && !stopped) {
                val message = PushNotification(
                    123456789, "Поиск завершен!", "Запрос: $query\nПроверено площадок: $processed", NotificationType.Unknown, -1, null
                )
                showPushNotification(this, message, true)
                stopped = true
                stopSearch()
            }
        }
    }

    fun stopSearch() {
        job?.cancel()
        job = null
        scope.launch(block = stopper.stopServiceLater)
    }
}
