package domain

import android.content.Intent
import app.di.RedirectSync
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nh.NotificationType
import ru.selvorio.MainActivity

/**
 * What the activity does with each intent it gets (app.coroutines.CoroutineDispatch case 28): a
 * "story" extra, which a background push puts there, is saved as the redirect that the start
 * screen follows to that story. The push_notification_data parcel that case 28 reads when there is
 * no story extra has no class in the tree (model.PushNotificationData), so it is not read here.
 */
class NavigationHandler(private val activity: MainActivity) {
    suspend fun handleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        val storyId = Ref.ObjectRef<Int?>()
        // A non-numeric "story" extra throws NumberFormatException here.
        storyId.element = extras.getString("story")?.let { Integer.parseInt(it) } ?: return
        val storyType = Ref.ObjectRef<NotificationType?>()
        storyType.element = if (storyId.element != -1) NotificationType.Stories else NotificationType.Unknown
        withContext(Dispatchers.IO) { RedirectSync(activity, storyId, storyType).saveRedirect() }
    }
}
