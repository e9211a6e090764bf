package app.requests

import androidx.compose.runtime.Composable
import app.sheet.SheetHostState

/** A sheet that a screen asks to show; none when [content] is null. */
class SheetRequest(val content: (@Composable () -> Unit)?) {
    fun showIn(hostState: SheetHostState, onRequestHandled: (SheetRequest) -> Unit) {
        if (content != null) hostState.controller.show(content)
    }
}
