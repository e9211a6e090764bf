/*
 * Adapts a ToolbarState to a one-argument callback chosen by kind, feeding it layout coordinates
 * and reading back the popup offset.
 */
package app.tooltip

import androidx.compose.ui.layout.LayoutCoordinates

// kind 0 reads the popup offset, kind 1 stores the anchor, any other kind stores the container.
class ToolbarActionLambda(val state: ToolbarState, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return state.popupOffset.value
            }

            1 -> {
                // A value that is not LayoutCoordinates throws ClassCastException; the coordinates
                // are stored before updatePosition, which reads them.
                val coordinates = value as LayoutCoordinates
                state.anchorCoordinates = coordinates
                state.updatePosition()
                return Unit
            }

            else -> {
                val coordinates2 = value as LayoutCoordinates
                state.containerCoordinates = coordinates2
                // The container's width in pixels goes into animationState.
                state.animationState.value = coordinates2.size.width
                state.updatePosition()
                return Unit
            }
        }
    }
}
