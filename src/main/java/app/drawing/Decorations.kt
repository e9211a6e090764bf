package app.drawing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Decorations {
    /** [modifier] filled with [background] in [shape], with a 1 dp [border] line when [bordered]. */
    @JvmStatic
    fun decorated(modifier: Modifier, bordered: Boolean, background: Long, border: Long, shape: Shape): Modifier {
        val filled = modifier.background(Color(background.toULong()), shape)
        return if (bordered) filled.border(1.dp, Color(border.toULong()), shape) else filled
    }
}
