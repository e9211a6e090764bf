package border

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws an outline around the area: strokeWidth and cornerRadius in dp, inset in px from each
 * edge.
 */
class BorderDrawer(
    private val strokeWidth: Int,
    private val cornerRadius: Int,
    private val inset: Int,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = cornerRadius.toFloat() * density
        drawRoundRect(
            color = color,
            topLeft = Offset(inset.toFloat(), inset.toFloat()),
            size = Size(size.width - 2 * inset, size.height - 2 * inset),
            cornerRadius = CornerRadius(radius, radius),
            style = Stroke(width = strokeWidth.toFloat() * density),
        )
    }
}
