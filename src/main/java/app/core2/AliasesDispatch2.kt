package app.core2

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** The pointer change that DispatchFunction kind 27 (a vertical drag step) reads and consumes. */
typealias PointerChange = PointerInputChange

/** compose-ui's pointer-change helpers in the form DispatchFunction calls them. */
object PointerChanges {
    /** The change's position delta as a packed Offset; a consumed change counts only with [ignoreConsumed]. */
    @JvmStatic
    fun positionDelta(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}
