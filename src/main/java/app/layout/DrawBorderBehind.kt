/*
 * When showBorder is set, draws two lines in the given color through D: one at the a0(1f) offset
 * from the left and one at the same offset in from the high-half float of d(). Each line starts at
 * half the low-half float of d() and ends at its full value. Each line's last D argument comes
 * from a0(2f).
 */
package app.layout

import b2.*

class DrawBorderBehind(
    private val showBorder: Boolean,
    private val color: Long,
) : (e_2) -> Unit {
    override fun invoke(drawScope: e_2) {
        // With showBorder false, nothing is drawn.
        if (showBorder) {
            // Points are packed with x in the high and y in the low 32 bits
            val strokeWidth = 1f
            val halfWidth = 2f
            val leftLineStartX = drawScope.a0(strokeWidth)
            val leftLineHeight = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
            // Worked example: if d() packs 100f high and 40f low and a0(1f) returns 1f, the left
            // line runs from (1, 20) to (1, 40).
            val leftLineStart = (leftLineStartX.toRawBits().toLong() shl 32) or
                ((leftLineHeight / halfWidth).toRawBits().toLong() and 0xffffffffL)
            val leftLineEndX = drawScope.a0(strokeWidth)
            val leftLineEndY = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
            val leftLineEnd = (leftLineEndX.toRawBits().toLong() shl 32) or
                (leftLineEndY.toRawBits().toLong() and 0xffffffffL)
            val leftStrokeWidthPx = drawScope.a0(halfWidth)
            drawScope.D(color, leftLineStart, leftLineEnd, leftStrokeWidthPx)
            // The right line uses the high-half float minus the same offset, so in that example it
            // runs from (99, 20) to (99, 40).
            val rightLineX = Float.fromBits((drawScope.d() shr 32).toInt()) - drawScope.a0(strokeWidth)
            val rightLineY = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) / halfWidth
            val rightLineStart = (rightLineX.toRawBits().toLong() shl 32) or
                (rightLineY.toRawBits().toLong() and 0xffffffffL)
            val rightLineEndX = Float.fromBits((drawScope.d() shr 32).toInt()) - drawScope.a0(strokeWidth)
            val rightLineEndY = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
            val rightLineEnd = (rightLineEndX.toRawBits().toLong() shl 32) or
                (rightLineEndY.toRawBits().toLong() and 0xffffffffL)
            val rightStrokeWidthPx = drawScope.a0(halfWidth)
            drawScope.D(color, rightLineStart, rightLineEnd, rightStrokeWidthPx)
        }
    }
}
