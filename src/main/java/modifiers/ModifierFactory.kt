package modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput

/** foundation's modifiers in the form the decompiled Java screens (DetailBodyLambda) call them. */
object ModifierFactory {
    /**
     * The favourites body's tap past the search field (clickable(interactionSource, indication,
     * enabled, onClick) in the compiled call; its onClick clears focus and hides the keyboard). The
     * tap is detected without clickable's semantics, which would merge the whole list into one node.
     * A set bit 2 of [default] leaves it enabled.
     */
    @JvmStatic
    fun scrollable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClick: () -> Any?, default: Int,
    ): Modifier = if (!enabled && default and 4 == 0) modifier else
        modifier.pointerInput(interactionSource) { detectTapGestures { onClick() } }

    /** Modifier.background(color, shape), the colour packed as Compose's Color value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
