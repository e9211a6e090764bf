package app.ui2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// The draw calls of DrawAction in their packed form (colors, sizes and offsets as Long; two floats,
// the first in the high 32 bits), on the public DrawScope API.

private fun Long.hi(): Float = Float.fromBits((this shr 32).toInt())
private fun Long.lo(): Float = Float.fromBits((this and 0xffffffffL).toInt())

internal fun DrawScope.size(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

internal fun DrawScope.drawRect(color: Long, size: Long) =
    drawRect(Color(color.toULong()), size = Size(size.hi(), size.lo()))

internal fun DrawScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
    drawLine(Color(color.toULong()), Offset(start.hi(), start.lo()), Offset(end.hi(), end.lo()), strokeWidth)

internal fun CacheDrawScope.onDraw(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent(block)
