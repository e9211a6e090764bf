package app.di

import app.flow.transform.NotifyDispatcher
import app.network3.ensureChannels
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nh.NotificationType
import nh.PushNotification
import push.PushHandler
import ru.selvorio.App

/** The push table's rows as notifications, again on every change (TransformCollector kind 9's mapping). */
fun notifications(repository: PushHandler): Flow<ImmutableList<PushNotification>> = repository.dao.getAll().map { rows ->
    rows.map { PushNotification(it.id, it.title, it.text, NotificationType.valueOf(it.type), it.redirectionItemId, it.imageUrl) }.toImmutableList()
}

/** What App starts (initDispatchers); fetchRemoteConfig stands in StartupJobsRemoteConfig.kt, out of the build. */
class StartupJobs(private val app: App) {
    suspend fun observePushNotifications() {
        // collect suspends until the notifications flow ends.
        notifications(app.pushNotificationsRepository)
            .collect(NotifyDispatcher(2, app))
    }
    suspend fun initDispatchers(){
        ensureChannels(context = app, dataStore = app.commonDataStore)
        // Channels are ensured before collection starts, and collection runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            observePushNotifications()
        }
    }
}
