package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Body, the composable that app.semantics2.DelegateContent's other form restarts, (modifier, enabled, event):
 * the tree's one composable of that compiled form with no restart lambda of its own, the settings' push row (j7.g_2.c).
 */
object ScreenScaffold {
    @JvmStatic
    fun Body(modifier: Modifier?, enabled: Boolean, onEvent: ge.c_2, composer: Composer, changed: Int) =
        j7.g_2.c(modifier, enabled, onEvent, composer, changed)
}
