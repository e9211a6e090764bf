package app.ui4

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation's background and clickable modifiers, called from Java with the packed colour and the defaults mask. */
object ClickableModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** The mask's bits 8 and 16 leave onClickLabel and role at their defaults; the other arguments are always given. */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClick = onClick)
}
