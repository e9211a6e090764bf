package modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation's modifiers in the form the decompiled Java screens (DetailBodyLambda) call them. */
object ModifierFactory {
    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClick): the favourites body's tap
     * past the search field (its onClick clears focus and hides the keyboard). A set bit 2 of
     * [default] leaves it enabled.
     */
    @JvmStatic
    fun scrollable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClick: () -> Any?, default: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled || default and 4 != 0) { onClick() }

    /** Modifier.background(color, shape), the colour packed as Compose's Color value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
