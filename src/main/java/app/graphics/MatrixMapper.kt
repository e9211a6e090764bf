package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object MatrixMapper {
    val defaultShape: Shape = RectangleShape
}
