package app.viewmodel

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.semantics2.ToggleRestart

/** A screen's on/off switch, restarted by app.semantics2.ToggleRestart (ToggleEffect's kind 0). */
object ScreenScaffold {
    /** The switch shows [enabled]; a tap hands the new value to [newLabel]. */
    @JvmStatic
    fun toggle(enabled: Boolean, newLabel: Function1<Boolean, Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1186553212)
        val content: @Composable () -> Unit = { Switch(checked = enabled, onCheckedChange = newLabel) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ToggleRestart(enabled, newLabel, changed) as Any as (Composer, Int) -> Unit)
    }
}
