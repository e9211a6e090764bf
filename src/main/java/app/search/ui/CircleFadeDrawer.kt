/*
 * Computes six rings around the centre of the draw scope and passes each ring's faded colour,
 * radius and centre to b2.e_2.U.
 */
package app.search.ui

import app.compose.effects.f1_2
import app.compose.effects.h
import b2.U
import b2.d
import rd.a0_2
import z1.s_2

class CircleFadeDrawer(
    val radius: Float,
    val color: Long,
    val spacing: f1_2,
) : ge.c_2 {
    override fun invoke(o: Any?): Any? {
        val scope = o as b2.e_2
        val scale = this.radius
        // With radius 2 and a spacing.h() of 10, the rings sit at 120, 130 and so on up to 170.
        var ringRadius = 60 * scale
        // Six concentric rings, each fainter than the one inside it
        for (i in 0 until 6) {
            // Alpha runs 0.1, 0.07, 0.04, 0.01, then clamps to 0 for the last two rings.
            var alpha = 0.1f - i * 0.03f
            if (alpha < 0.0f) {
                alpha = 0.0f
            }
            val ringColor = s_2.b(this.color, alpha)
            // scope.d() holds two floats packed into one Long, the first in the high 32 bits and
            // the second in the low 32 bits. The centre is repacked the same way, with x high and
            // y low.
            val width = Float.fromBits((scope.d() shr 32).toInt())
            val two = 2f
            val halfHeight = Float.fromBits((scope.d() and 0xffffffffL).toInt()) / two
            val centerXBits = (width / two).toRawBits().toLong()
            b2.e_2.U(
                scope,
                ringColor,
                ringRadius,
                (halfHeight.toRawBits().toLong() and 0xffffffffL) or (centerXBits shl 32),
                b2.h_2(two * scale, 0.0f, 0, 0, null, 30),
                104
            )
            ringRadius += spacing.h()
        }
        return a0_2
    }
}
