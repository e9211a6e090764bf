package u

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation's modifiers merged into one holder: f background(color, shape), j clickable. */
object m_2 {
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(interactionSource, indication, enabled, onClick); the mask's bits leave the rest at their defaults (bit 4: enabled). */
    @JvmStatic
    fun j(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: ge.a, default: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled || default and 4 != 0) { onClick.invoke() }

    /** m_2ScreenComponents.kt's a (BorderStroke(width dp, color)) with a whole-dp width, for Java callers; Kotlin calls it by its own name. */
    @JvmStatic
    @JvmName("a")
    fun borderForJava(color: Long, width: Int): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width.toFloat()), Color(color.toULong()))

    /** clickable(enabled, onClickLabel, onClick); bit 0 of [default] leaves enabled at true. */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: ge.a, default: Int): Modifier =
        modifier.clickable(default and 1 != 0 || enabled, onClickLabel) { onClick.invoke() }
}
