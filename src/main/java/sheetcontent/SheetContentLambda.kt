package sheetcontent

import androidx.compose.runtime.Composer
import state.ObservableValue

/**
 * The content of a screen's info sheet (kind 1) over the screen's events and the sheet's visible
 * state. Its body is written nowhere in the tree and nothing in the build opens it.
 */
class SheetContentLambda(
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val visibleState: ObservableValue,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Unit
}
