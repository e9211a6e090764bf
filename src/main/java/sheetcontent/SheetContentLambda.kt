package sheetcontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.search2.SettingsScreenState
import app.search2.ThemeAction
import app.sheets.themeSheet
import state.ObservableValue

/**
 * The content of the settings screen's theme sheet (kind 1, CompositeLambda kind 4's info action)
 * over the screen's events and its state: a theme is sent as it is tapped, the sheet stays open.
 */
class SheetContentLambda(
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val visibleState: ObservableValue,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        val content: @Composable () -> Unit = {
            val state = visibleState.value as SettingsScreenState
            themeSheet(Modifier, { onEvent(ThemeAction(it)) }, state.themeState)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return Unit
    }
}
