package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidColorFill = SolidColor

object ColorPresets {
    /** The fill of a material icon's path before it is tinted. */
    val defaultColor: Color = Color.Black
}
