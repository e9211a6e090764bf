/*
 * Draws border decorations chosen by the edge code. invoke takes an untyped scope so one instance
 * can act as a DrawScope or CacheDrawScope callback. DASHED wraps a DASHED2 instance that is drawn
 * behind the content on each draw.
 */
package app.ui.decor

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class EdgeDecorator(private val offsetX: Float, private val offsetY: Float, private val edge: Int, private val color: Long) : (Any?) -> Any {
    companion object {
        const val LEFT = 0
        const val RIGHT = 1
        const val DASHED = 2
        const val DASHED2 = 3
    }
    /**
     * LEFT, RIGHT and DASHED2 need a DrawScope and DASHED needs a CacheDrawScope, or the cast
     * throws; color is the packed Compose Color value.
     */
    override fun invoke(ds: Any?): Any {
        return when (edge) {
            // Two thin vertical lines along the left and right edges
            LEFT    -> with(ds as DrawScope) {
                // offsetX is how far the lines reach above the top and offsetY how far below the
                // bottom, both in dp.
                val x2 = offsetX.dp.toPx()
                val x4 = offsetY.dp.toPx()
                val lineWidth = 1.dp.toPx()
                // Insetting by half the 1dp stroke keeps each line inside the bounds; at density
                // 2, x3 is 1px.
                val x3 = lineWidth / 2f

                drawLine(color = Color(color.toULong()), start = Offset(x3, -x2), end = Offset(x3, size.height + x4), strokeWidth = lineWidth)
                drawLine(color = Color(color.toULong()), start = Offset(size.width - x3, -x2), end = Offset(size.width - x3, size.height + x4), strokeWidth = lineWidth)
            }
            // Side and bottom lines joined by rounded bottom corners
            RIGHT   -> with(ds as DrawScope) {
                // offsetX is the stroke width and offsetY the corner radius, both in dp; at
                // density 1 with 2 and 8, the side lines sit at x=1 and end at height-8, and the
                // arcs fill 16px boxes.
                val offset = offsetX.dp.toPx() / 2f
                val arcSize = offsetY.dp.toPx() * 2f

                drawLine(color = Color(color.toULong()), start = Offset(offset, 0f), end = Offset(offset, size.height - offsetY.dp.toPx()), strokeWidth = offsetX.dp.toPx())
                drawLine(color = Color(color.toULong()), start = Offset(size.width - offset, 0f), end = Offset(size.width - offset, size.height - offsetY.dp.toPx()), strokeWidth = offsetX.dp.toPx())
                drawLine(color = Color(color.toULong()), start = Offset(offsetY.dp.toPx(), size.height - offsetX.dp.toPx()), end = Offset(size.width - offsetY.dp.toPx(), size.height - offsetX.dp.toPx()), strokeWidth = offsetX.dp.toPx())

                // Sweeping from 90 to 180 degrees draws the lower-left quarter; the next arc
                // sweeps 0 to 90 for the lower-right.
                drawArc(color = Color(color.toULong()), startAngle = 90f, sweepAngle = 90f, useCenter = false, topLeft = Offset(offset, size.height - arcSize - offsetX.dp.toPx()), size = Size(arcSize, arcSize), style = Stroke(width = offsetX.dp.toPx(), cap = StrokeCap.Butt))
                drawArc(color = Color(color.toULong()), startAngle = 0f, sweepAngle = 90f, useCenter = false, topLeft = Offset(size.width - arcSize - offset, size.height - arcSize - offsetX.dp.toPx()), size = Size(arcSize, arcSize), style = Stroke(width = offsetX.dp.toPx(), cap = StrokeCap.Butt))
            }
            // Cached draw that paints the dashed border behind the content
            DASHED  -> {
                val dashed = EdgeDecorator(offsetX, offsetY, DASHED2, color)
                (ds as CacheDrawScope).onDrawBehind { dashed(this) }
            }
            else    -> with(ds as DrawScope) {
                // Here offsetX and offsetY are raw pixels, used as stroke width and corner radius,
                // with 20px dashes and 20px gaps.
                val effect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
                drawRoundRect(color = Color(color.toULong()), cornerRadius = CornerRadius(offsetY, offsetY), style = Stroke(width = offsetX, pathEffect = effect.toComposePathEffect()))
            }
        }
    }
}
