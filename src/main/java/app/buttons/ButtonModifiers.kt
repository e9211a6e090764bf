package app.buttons

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ButtonModifiers {
    /** A button's surface: clipped to [shape], filled with [enabledColor] while [enabled], else [disabledColor]. */
    fun styled(modifier: Modifier, enabled: Boolean, enabledColor: Long, disabledColor: Long, shape: Shape): Modifier =
        modifier.clip(shape).background(Color((if (enabled) enabledColor else disabledColor).toULong()), shape)
}
