package toggles

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ToggleRow (modifier, enabled, onChange), the settings' push row (j7.g_2.c) that app.semantics2.TextButtonContent's form 0 restarts. */
object ToggleRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ToggleRow(modifier: Modifier?, enabled: Boolean, onChange: functions.OneArgFunction, composer: Composer, changed: Int) =
        j7.g_2.c(modifier, enabled, onChange as Any as ge.c_2, composer, changed)
}
