package app.search.model

import androidx.compose.runtime.Composable
import app.sheet.SheetHostState

/** A command of the screen: one with a [sheet] shows it in the screen's sheet, the others go to the screen. */
class ScreenCommand(val sheet: (@Composable () -> Unit)? = null) {
    fun dispatch(onCommand: (ScreenCommand) -> Unit, hostState: SheetHostState, onSheetCommand: (ScreenCommand) -> Unit) {
        if (sheet != null) {
            hostState.controller.show(sheet)
            onSheetCommand(this)
        } else {
            onCommand(this)
        }
    }
}
