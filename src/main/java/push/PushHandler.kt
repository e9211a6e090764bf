package push

import commondao.PushNotificationsDao
import entity.PushNotificationDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nh.FirebasePushMessageContent
import nh.NotificationType

/**
 * Stores the pushes that FirebaseService receives in the push table, which the app's start-up
 * collector turns into notifications. Only "textMessage" pushes are kept.
 */
class PushHandler(val dao: PushNotificationsDao) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun handle(message: FirebasePushMessageContent) {
        if (message.type != "textMessage") return
        // A storyId of -1 means the message has no story.
        val type = if (message.storyId == -1) NotificationType.Unknown else NotificationType.Stories
        // Replaces any stored notification with the same id.
        dao.delete(message.id)
        dao.insert(PushNotificationDataEntity(message.id, message.title, message.text, type.name, message.storyId, message.imageUrl))
    }
}
