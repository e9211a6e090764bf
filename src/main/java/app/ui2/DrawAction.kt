package app.ui2

import app.draw.ContentDrawScope
import app.draw.Density
import app.draw.DrawScope
import app.draw.PixelOffset
import app.render.DrawLambda
import app.util.PropertyKeys
import app.util.PropertyWriter
import app.util.UnitValue

// Shared lambda class for several draw, semantics and property callbacks that each carry one
// Long value (a color, a position or an offset). `variant` selects the behaviour.
// Sizes and offsets are packed as two floats: x/width in the high 32 bits, y/height in the low 32 bits.
class DrawAction(
    @JvmField val value: Long,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> {
            val scope = arg as DrawScope
            // Nests a variant-1 instance with the same value, so the rectangle is drawn in this
            // color.
            scope.onDraw(DrawLambda(2, DrawAction(value, 1)))
        }
        1 -> {
            val scope = arg as ContentDrawScope
            val width = Float.fromBits((scope.size() shr 32).toInt())
            val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
            // Repacks the same width and height bits, so the rectangle covers the whole draw area.
            val size = (width.toRawBits().toLong() shl 32) or
                (height.toRawBits().toLong() and 0xffffffffL)
            scope.drawRect(value, size = size)
            UnitValue.instance
        }
        5 -> {
            val scope = arg as ContentDrawScope
            // Vertical line at x = 0 spanning the full height.
            val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
            val start = (height.toRawBits().toLong() and 0xffffffffL) or
                (0f.toRawBits().toLong() shl 32)
            val width = Float.fromBits((scope.size() shr 32).toInt())
            val fullHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt())
            val end = (width.toRawBits().toLong() shl 32) or
                (fullHeight.toRawBits().toLong() and 0xffffffffL)
            scope.drawLine(value, start, end, 4f)
            UnitValue.instance
        }
        6 -> {
            // The cast only checks the argument type; a non-Density argument throws
            // ClassCastException.
            arg as Density
            PixelOffset(value)
        }
        7 -> {
            val scope = arg as ContentDrawScope
            // Horizontal line along the top edge.
            val start = (0f.toRawBits().toLong() and 0xffffffffL) or
                (0f.toRawBits().toLong() shl 32)
            val widthBits = Float.fromBits((scope.size() shr 32).toInt()).toRawBits().toLong()
            // Only x carries the width. A width of 120 draws from (0, 0) to (120, 0) with stroke
            // 3.
            val end = (0f.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
            scope.drawLine(value, start, end, 3f)
            UnitValue.instance
        }
        else -> {
            (arg as PropertyWriter).put(PropertyKeys.longKey, value)
            null
        }
    }
}
