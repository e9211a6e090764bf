package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.util.fixedSp

/** The sides that [SideBorderElement] draws. */
enum class BorderSide { LEFT, TOP, RIGHT, BOTTOM }

/** A [width] dp border with [radius] dp corners in the packed colour [color]. */
fun BorderElement(width: Int, radius: Int, color: Long): Modifier =
    Modifier.border(width.dp, Color(color.toULong()), RoundedCornerShape(radius.dp))

/** A 1 dp line along each of [sides], [percent] % as long as that side and centred on it. */
fun SideBorderElement(percent: Int, sides: Array<BorderSide>, color: Long): Modifier = Modifier.drawBehind {
    val stroke = 1.dp.toPx()
    val fraction = percent / 100f
    val x = (size.width * (1 - fraction)) / 2
    val y = (size.height * (1 - fraction)) / 2
    for (side in sides) {
        val (start, end) = when (side) {
            BorderSide.LEFT -> Offset(0f, y) to Offset(0f, size.height - y)
            BorderSide.TOP -> Offset(x, 0f) to Offset(size.width - x, 0f)
            BorderSide.RIGHT -> Offset(size.width, y) to Offset(size.width, size.height - y)
            BorderSide.BOTTOM -> Offset(x, size.height) to Offset(size.width - x, size.height)
        }
        drawLine(Color(color.toULong()), start, end, stroke)
    }
}

/** The discount badge's shape: corners of [radius] dp. */
fun MessageShape(radius: Int): Shape = RoundedCornerShape(radius.dp)

/** A text size that the user's font scale does not change. */
@Composable
@ReadOnlyComposable
fun fixedFontSize(value: Int): TextUnit = fixedSp(value)
