package placeholder

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline

/** The shimmer drawn over a placeholder: color pulsing in and out. */
class PlaceholderHighlight(val color: Color)

fun shimmerHighlight(color: Color) = PlaceholderHighlight(color)

/**
 * While visible, covers the content with shape in color, with the highlight pulsing over it.
 */
fun Modifier.placeholder(visible: Boolean, color: Color, shape: Shape, highlight: PlaceholderHighlight?): Modifier =
    composed {
        val alpha = if (highlight != null) {
            rememberInfiniteTransition(label = "placeholder").animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1000), RepeatMode.Reverse),
                label = "placeholder",
            ).value
        } else {
            0f
        }
        drawWithContent {
            drawContent()
            if (visible) {
                val outline = shape.createOutline(size, layoutDirection, this)
                drawOutline(outline, color)
                if (highlight != null) drawOutline(outline, highlight.color, alpha = alpha)
            }
        }
    }
