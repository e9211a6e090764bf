package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may show notifications (written from its caller, app.permissions.PermissionRequestEffect). */
object NotificationUtils {
    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
