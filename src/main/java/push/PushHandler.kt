package push

import app.coroutines.CoroutineDispatch
import commondao.PushNotificationsDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nh.FirebasePushMessageContent

/**
 * Stores the pushes that FirebaseService receives in the push table, which the app's start-up
 * collector turns into notifications. Only "textMessage" pushes are kept.
 */
class PushHandler(val dao: PushNotificationsDao) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun handle(message: FirebasePushMessageContent) {
        CoroutineDispatch(message, this, 14).invoke(null)
    }
}
