/*
 * Builds the outline of a ticket-like shape for a given size. It unpacks width and height from the
 * packed size, passes the corner radius and the fixed notch radius through the density, then adds
 * four rounded corners and two closed sub-paths that reach in from the right and left edges around
 * mid-height.
 */
package app.ui.shape

import android.graphics.RectF
import q3.c_2
import q3.m_2
import z1.e0_2
import z1.g_2
import z1.j
import z1.m0_2
import z1.y_2

class TicketShape(private val radius: Float) : m0_2 {

    /**
     * Worked example: width 100, height 40 and a radius of 10 give a top-right box from x 80 to
     * 100, y 0 to 20, and a bottom-right box from y 20 to 40.
     */
    override fun a(size: Long, layoutDirection: m_2, density: c_2): y_2 {
        val radius = density.a0(this.radius)
        val smallRadius = density.a0(notchRadius)
        val path: g_2 = j.a()
        // The size packs the width's float bits in the high half and the height's in the low half.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())

        // rounded corners, clockwise from the top right

        if (path.b == null) {
            path.b = RectF()
        }
        path.b!!.set(
            width - 2 * radius,
            0f,
            width,
            2 * radius
        )
        path.a.arcTo(
            path.b!!,
            -90f,
            90f,
            false
        )

        if (path.b == null) {
            path.b = RectF()
        }
        path.b!!.set(
            width - 2 * radius,
            height - 2 * radius,
            width,
            height
        )
        path.a.arcTo(
            path.b!!,
            0f,
            90f,
            false
        )

        if (path.b == null) {
            path.b = RectF()
        }
        path.b!!.set(
            0f,
            height - 2 * radius,
            2 * radius,
            height
        )
        path.a.arcTo(
            path.b!!,
            90f,
            90f,
            false
        )

        if (path.b == null) {
            path.b = RectF()
        }
        path.b!!.set(
            0f,
            0f,
            2 * radius,
            2 * radius
        )
        path.a.arcTo(
            path.b!!,
            180f,
            90f,
            false
        )

        // The right sub-path runs from 1.5 radius below the top, through a point half the notch
        // radius in from the edge at mid-height, to 1.5 radius above the bottom; with smallRadius
        // 8 and width 100 that point is at x 96.
        path.a.moveTo(width, 1.5f * radius)
        path.c(
            width,
            2 * radius + 2f,
            width - smallRadius / 2f,
            2 * radius,
            width - smallRadius / 2f,
            height / 2f,
        )

        path.c(
            width - smallRadius / 2f,
            height - 2 * radius,
            width,
            height - 2 * radius - 2f,
            width,
            height - 1.5f * radius,
        )
        path.a.close()

        // Mirrors the right sub-path on the left edge, running from bottom to top.
        path.a.moveTo(0f, height - 1.5f * radius)
        path.c(
            0f,
            height - 2 * radius - 2f,
            smallRadius / 2f,
            height - 2 * radius,
            smallRadius / 2f,
            height / 2f,
        )

        path.c(
            smallRadius / 2f,
            2 * radius,
            0f,
            2 * radius + 2f,
            0f,
            1.5f * radius,
        )
        path.a.close()

        return e0_2(path)
    }

    companion object {
        private val notchRadius = 8f
    }

}
