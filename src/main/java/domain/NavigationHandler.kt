package domain

import android.content.Intent
import app.coroutines.CoroutineDispatch
import ru.selvorio.MainActivity

/**
 * What the activity does with each intent it gets (app.coroutines.CoroutineDispatch kind 28): a
 * "story" extra, which a background push puts there, or else the push_notification_data parcel of
 * a tapped notification, is saved as the redirect that the start follows to that story.
 */
class NavigationHandler(private val activity: MainActivity) {
    suspend fun handleIntent(intent: Intent?) {
        CoroutineDispatch(intent, activity, 28).invoke(null)
    }
}
