/*
 * Receives push messages and token refreshes. Each message's data map becomes a push content
 * object, which is handed to the injected handler on the handler's own scope. Each new token is
 * stored through the repository on an IO scope. Destroying the service cancels both scopes.
 */
package ru.selvorio.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nh.FirebasePushMessageContent
import push.PushHandler
import repository.TokenRepository

/**
 * MessagingService для получения push-уведомлений
 */
@AndroidEntryPoint
class FirebaseService : Hilt_FirebaseService() {
    @Inject
    lateinit var pushHandler: PushHandler

    @Inject
    lateinit var helper: TokenRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val handler = pushHandler
        val data: Map<String, String>? = remoteMessage.data
        if (data != null) {
            // Missing fields fall back to defaults: id becomes 0, story becomes -1, and text and
            // image come from the notification part or are left empty. toInt throws on a
            // non-numeric id or story. A title missing from both places becomes the text null
            // through toString.
            val message: FirebasePushMessageContent = FirebasePushMessageContent(
                id = data["id"]?.toInt() ?: 0,
                type = data["type"] ?: "",
                // An empty title would post nothing (showPushNotification's shortcut needs a label).
                title = data["title"] ?: remoteMessage.notification?.title.toString(),
                text = data["text"] ?: remoteMessage.notification?.body ?: "",
                storyId = data["story"]?.toInt() ?: -1,
                imageUrl = data["image"] ?: remoteMessage.notification?.imageUrl?.toString() ?: ""
            )
            handler.scope.launch {
                handler.handle(message)
            }
        }
    }

    override fun onNewToken(token: String) {
        scope.launch { helper.setFirebaseToken(token) }
    }

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Cancelling the handler's scope stops pushes that are still being handled.
     */
    override fun onDestroy() {
        job.cancel()
        pushHandler.scope.cancel()
        super.onDestroy()
    }
}
