/*
 * Keeps the layout coordinates and observable state for a popup toolbar shown near a selection.
 * ToolbarActionLambda stores the container and anchor coordinates and calls updatePosition, which
 * also needs selectionCoordinates. Until all three are set, the offset is left as it was.
 * clearSelection resets the dialog and the selection together, and only when a dialog is open.
 */
package app.tooltip

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as ValueHolder
import androidx.compose.ui.unit.IntOffset

class ToolbarState(coroutineScope: CoroutineScope) {
    var containerCoordinates: LayoutCoordinates? = null
    var anchorCoordinates: LayoutCoordinates? = null

    /**
     * Holds the container width in pixels, written when the container coordinates arrive.
     */
    val animationState: ValueHolder<Int> = mutableStateOf<Int>(0)
    val selectionDialog: MutableState<String?> = mutableStateOf<String?>(null)
    val popupOffset: MutableState<IntOffset> = mutableStateOf<IntOffset>(IntOffset(0, 0))
    val selectionCoordinates: MutableState<LayoutCoordinates?> =
        mutableStateOf<LayoutCoordinates?>(null)

    val scope: CoroutineScope = coroutineScope

    val cache: LinkedHashMap<Any, Any?> = LinkedHashMap<Any, Any?>()

    fun clearSelection() {
        // When the dialog is already null, selectionCoordinates is left unchanged.
        if (this.selectionDialog.value != null) {
            this.selectionDialog.value = null
            this.selectionCoordinates.value = null
        }
    }

    // Places the popup above the selection, keeps it inside the container horizontally
    // and moves it below the selection when it would leave the top edge.
    fun updatePosition() {
        val container = this.containerCoordinates
        if (container != null) {
            val selection = this.selectionCoordinates.value
            if (selection != null) {
                val anchor = this.anchorCoordinates
                if (anchor != null) {
                    // Example: selection width 100 at x 50, y 200, height 30; anchor width 80:
                    // centerX 100, popupX 60, popupY 150.
                    val offset =
                        container.localPositionOf(selection, Offset.Zero)
                    val centerX = selection.size.width / 2f + offset.x
                    var popupX = centerX - anchor.size.width / 2f
                    val popupY = offset.y - selection.size.height - 20f
                    val popupOffset = IntOffset(popupX.toInt(), popupY.toInt())
                    this.popupOffset.value = popupOffset
                    val toolbarWidth = anchor.size.width
                    val containerWidth = container.size.width
                    // With container width 120, 80 + 60 exceeds 120, so popupX becomes 120 - 80 -
                    // 40 = 0.
                    if (popupX < 0f) {
                        // A popup that would start left of the container is moved to x 40; for
                        // example, popupX -20 becomes 40.
                        popupX = 40f
                    } else if (toolbarWidth + popupX > containerWidth) {
                        popupX = (containerWidth - toolbarWidth) - 40f
                    }
                    // For example, a selection at y 10 with height 30 gives popupY -40, so the
                    // popup goes to 10 + 30 + 20 = 60, below the selection.
                    val adjustedY = if (popupY < 0f) {
                        offset.y + selection.size.height + 20f
                    } else {
                        popupY
                    }
                    // toInt truncates toward zero, so 59.7 becomes 59.
                    this.popupOffset.value = IntOffset(popupX.toInt(), adjustedY.toInt())
                }
            }
        }
    }
}
