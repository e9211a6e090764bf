package app.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** The placeholder image where a story has none: one solid grey shape. */
object BrushFactory {
    fun defaultImage(): Painter = ColorPainter(Color.Gray)
}
