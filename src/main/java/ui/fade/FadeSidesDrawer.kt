/*
 * Draws the composable's content, then covers it once for each listed side with a full-size
 * rectangle whose linear gradient runs from that edge in the given color to transparent. The fade
 * length comes from fadeSize, or from sizeOverride when it is set; it is converted to pixels and
 * expressed as a fraction of the width or height.
 */
package ui.fade

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class FadeSidesDrawer(
    private val sides: Array<FadeSide>,
    private val fadeSize: Dp,
    private val sizeOverride: Dp? = null,
    private val color: Color
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        val drawContext = scope.drawContext

        // Content is drawn first so the gradients paint over it rather than under it.
        scope.drawContent()

        for (side in sides) {
            val drawScopeSize = drawContext.size

            val startY = drawScopeSize.height
            val startX = drawScopeSize.width
            val start = when (side) {
                FadeSide.Left -> Offset.Zero
                FadeSide.Right -> Offset(startX, 0f)
                FadeSide.Bottom -> Offset(0f, startY)
                FadeSide.Top -> Offset.Zero
            }
            val end =
                when (side) {
                    FadeSide.Left -> Offset(startX, 0f)
                    FadeSide.Right -> Offset.Zero
                    FadeSide.Bottom -> Offset.Zero
                    FadeSide.Top -> Offset(0f, startY)
                }

            var desiredPx = with(scope) { fadeSize.toPx() }
            sizeOverride?.let { size -> desiredPx = with(scope) { size.toPx() } }

            val drawReference =
                when (side) {
                    FadeSide.Left, FadeSide.Right -> startX
                    FadeSide.Bottom, FadeSide.Top -> startY
                }
            // This is the gradient stop as a fraction of the axis length: a 24px fade on a
            // 240px-wide Left side gives 0.1, so the color is fully transparent a tenth of the way
            // in.
            val fadeSize = desiredPx / drawReference

            scope.drawRect(
                brush =
                Brush.linearGradient(
                    colorStops =
                    *arrayOf(
                        0f to color,
                        fadeSize to Color.Transparent
                    ),
                    start = start,
                    end = end
                ),
                size = drawScopeSize
            )
        }
    }
}
