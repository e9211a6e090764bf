package b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// DrawScope members (size as d(): DrawCalls.kt) under the letters that the post-compiler code calls them by.

/** Dp.toPx of a value in dp. */
fun DrawScope.a0(dp: Float): Float = dp.dp.toPx()

/** drawLine with a packed colour and packed start and end offsets, the other arguments left at their defaults. */
fun DrawScope.D(color: Long, start: Long, end: Long, strokeWidth: Float) =
    drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
