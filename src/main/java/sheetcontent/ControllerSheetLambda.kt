package sheetcontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.search2.ResultViewTypeAction
import app.search2.SaveTypeAction
import app.search2.SettingsScreenState
import app.sheets.resultViewTypeSheet
import app.sheets.saveTypeSheet
import sheets.BottomSheetController
import state.ObservableValue

/**
 * The content of the settings screen's sort-order sheet (kind 0, CompositeLambda kind 4's options
 * action) and favourites save-type sheet (kind 1, its confirm action) over the screen's events,
 * its sheet controller and its state: a choice is sent as it is tapped, the save button hides the sheet.
 */
class ControllerSheetLambda(
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val controller: BottomSheetController,
    @JvmField val visibleState: ObservableValue,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        val content: @Composable () -> Unit = {
            val state = visibleState.value as SettingsScreenState
            if (kind == 0) {
                resultViewTypeSheet(Modifier, { onEvent(ResultViewTypeAction(it)) }, state.resultViewType) { controller.hide() }
            } else {
                saveTypeSheet(Modifier, state.favoriteListSaveType, { onEvent(SaveTypeAction(it)) }) { controller.hide() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return Unit
    }
}
