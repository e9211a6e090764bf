package app.permissions

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import app.ui2.ValueCallback2

/**
 * Binding object for permission callbacks and state handling.
 */
class PermissionContext(
    val context: Context,
    val launcher: ActivityResultLauncher<Array<String>>,
    val stateHolder: ValueCallback2,
    val callbackHolder: ValueCallback2,
    val contract: ValueCallback2
)
