@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

// DrawScope's members under the letters that the decompiled draw lambdas call them by.

/** size, as its packed bits (width in the high half, height in the low half). */
fun DrawScope.d(): Long = size.packedValue

/** drawCircle(color, radius, center, style = style); the mask of defaulted arguments is not needed. */
fun DrawScope.Companion.U(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)

/** Stroke(width, miter, cap, join, pathEffect); the bits of mask mark the arguments left at their defaults. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) = Stroke(
    width = if (mask and 1 != 0) 0f else width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
    join = if (mask and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
    pathEffect = if (mask and 16 != 0) null else pathEffect,
)
