/*
 * Invokable action that opens the system app-notification settings screen for this app's package.
 * Kinds 0 and 1 build the same intent, and any other caseRef throws IllegalArgumentException when
 * invoked.
 */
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
     * Handled kinds yield the Unit from startActivity, which satisfies the Any return of the () ->
     * Any type.
     */
    override fun invoke(): Any = when (caseRef) {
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
        // Kinds 2 and up (firebase-sessions 3.x) stand in ContextActionsKinds.kt, out of the build.
        else -> throw IllegalArgumentException("ContextActions kind $caseRef")
    }
}
