/*
 * Paints a badge into a DrawScope in three layers: a filled rounded rectangle, then a circle of
 * fillColor, then a 1dp outline in borderColor on top. Colors and sizes are read from their State
 * fields on each call, so every draw uses their current values.
 */
package app.search3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BadgeDrawer(
    val density: Density,
    val color: Color,
    val unsetColor: Color,
    val primaryColor: State<Color>,
    val fillColor: State<Color>,
    val cornerRadius: MutableState<Dp>,
    val strokeWidth: State<Float>,
    val borderColor: State<Color>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // This is 50dp converted with the density field, for example 100 px at density 2, and it
        // serves as the corner radius of both rectangles.
        val maxDate = with(density) { 50.dp.toPx() }
        with(drawScope) {
            // primaryColor is used only when color differs from unsetColor; otherwise color itself
            // is painted.
            drawRoundRect(
                color = if (color != unsetColor) primaryColor.value else color,
                cornerRadius = CornerRadius(maxDate)
            )
            // Circle centred vertically at the given horizontal position
            drawCircle(
                color = fillColor.value,
                radius = cornerRadius.value.toPx(),
                center = Offset(x = strokeWidth.value, y = size.height / 2)
            )
            drawRoundRect(
                color = borderColor.value,
                cornerRadius = CornerRadius(maxDate),
                style = Stroke(width = 1.dp.toPx())
            )
        }
    }

}
