package app.permissions

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import app.compose.effects.StateHolder
import app.query.SwitchLambda
import app.ui2.ValueCallback2

/**
 * Binding object for permission callbacks and state handling.
 */
class PermissionContext(
    val context: Context,
    val launcher: ActivityResultLauncher<Array<String>>,
    val stateHolder: StateHolder,
    val callbackHolder: SwitchLambda,
    val contract: ValueCallback2
)
