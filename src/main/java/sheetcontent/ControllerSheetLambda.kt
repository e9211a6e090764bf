package sheetcontent

import androidx.compose.runtime.Composer
import sheets.BottomSheetController
import state.ObservableValue

/**
 * The content of a screen's options sheet (kind 0) and confirm sheet (kind 1) over the screen's
 * events, its sheet controller and the sheet's visible state. Their bodies are written nowhere in
 * the tree and nothing in the build opens them.
 */
class ControllerSheetLambda(
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val controller: BottomSheetController,
    @JvmField val visibleState: ObservableValue,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Unit
}
