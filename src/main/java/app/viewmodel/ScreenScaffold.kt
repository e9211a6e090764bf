package app.viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.search3.ThemedSwitch
import app.search3.runRestarted
import app.semantics2.ToggleEffect

/** A screen's on/off switch, restarted by app.semantics2.ToggleEffect's kind 0. */
object ScreenScaffold {
    /** The app's switch (ThemedSwitch) shows [enabled]; a tap hands the new value to [newLabel]. */
    @JvmStatic
    fun toggle(enabled: Boolean, newLabel: Function1<Boolean, Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1186553212)
        runRestarted(composer, {
            ThemedSwitch(null, enabled, { newLabel(!enabled) }, 0f, 0f, 0f, 0L, 0L, 0L, 0L, 0L, 0L, currentComposer, 0, 4088)
        }, ToggleEffect(enabled, newLabel, changed))
    }
}
