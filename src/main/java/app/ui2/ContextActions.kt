package app.ui2

import android.content.Context
import android.content.Intent
import android.provider.Settings
import java.io.File

class ContextActions(
    @JvmField val context: Context,
    @JvmField val caseRef: Int,
) : () -> Any {
    /**
     * Cases 3 and above return the File. The other cases return whatever their call returns.
     */
    override fun invoke(): Any = when (caseRef) {
        // Cases 0 and 1 both open the system notification settings for this package.
        0 -> {
            val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
        }
        1 -> {
            val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
        }
        2 -> j7.g_2.o(context)
        // Only the path differs between case 3 and any other value.
        3 -> {
            val f: File = aj.c_2.m(context, "firebaseSessions/sessionConfigsDataStore.data")
            wc.p_2.c(f)
            f
        }
        else -> {
            val f: File = aj.c_2.m(context, "firebaseSessions/sessionDataStore.data")
            wc.p_2.c(f)
            f
        }
    }
}
