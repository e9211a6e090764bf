package app.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.requests.SheetRequest
import app.search3.SwipeableController
import app.search3.SwipeableSheetHost
import app.search3.rememberSwipeableController
import app.search.model.ScreenCommand

/** Whether the host's sheet shows, and what it shows. */
class SheetController {
    val currentValue: MutableState<Boolean> = mutableStateOf(false)
    var content: (@Composable () -> Unit)? = null

    fun show(sheet: @Composable () -> Unit) {
        content = sheet
        currentValue.value = true
    }

    fun hide() {
        currentValue.value = false
    }
}

/**
 * The bottom sheet of a screen: requests and commands show their content in it; the tree's sheets
 * over a [SwipeableController] (the filter sheet) show through [sheets], stored under [name].
 */
class SheetHostState(val name: String, val sheets: SwipeableController) {
    val controller = SheetController()

    /** Once the sheet is hidden, the request that it showed is handled. */
    fun onValueChanged(request: SheetRequest, onRequestHandled: (SheetRequest) -> Unit) {
        if (!controller.currentValue.value && request.content != null) onRequestHandled(request)
    }

    /** Once the sheet of a command is hidden, the screen is told. */
    fun onValueChanged(command: ScreenCommand, onSheetHidden: () -> Unit) {
        if (!controller.currentValue.value && command.sheet != null) onSheetHidden()
    }
}

@Composable
fun rememberSheetHostState(name: String): SheetHostState {
    val sheets = rememberSwipeableController(name)
    return remember(name, sheets) { SheetHostState(name, sheets) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHost(hostState: SheetHostState, content: @Composable () -> Unit) {
    Box {
        content()
        val sheet = hostState.controller.content
        if (hostState.controller.currentValue.value && sheet != null) {
            ModalBottomSheet(onDismissRequest = { hostState.controller.hide() }) { sheet() }
        }
        SwipeableSheetHost(hostState.sheets)
    }
}
