/*
 * Renders an anchor item whose shape depends on the drag. A value is built by s.f_2.a from 15
 * while dragging and 0 otherwise. A shape is then chosen from that value, the anchor side and that
 * side's enabled flag, and passed with the stored fields to AnchorContent. The shape sits in a
 * remembered holder and is rebuilt only when its inputs change, while visibleState is read on
 * every run. Changed bits for the two parameters are worked out first and decide between the body
 * and composer.R().
 */
package app.ui2

import app.compose.effects.c3_2
import e1.*

class DragAnchorContent(
    @JvmField val anchorState: fj.m_2,
    @JvmField val onDismiss: (Any?) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val actionLabel: String?,
    @JvmField val showBorder: Boolean,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val startEnabled: Boolean,
    @JvmField val endEnabled: Boolean,
    @JvmField val visibleState: e1.y0,
) : (Boolean, tg.f_2, e1.t_2, Int) -> Unit {
    override operator fun invoke(
        isDragging: Boolean,
        dragAnchor: tg.f_2,
        composer: e1.t_2,
        i: Int,
    ) {
        // Bits 2 and 4 carry isDragging, but only when i leaves them clear; for example, i = 0
        // with composer.g false gives 2.
        var changed: Int = if ((i and 6) == 0) {
            (if (composer.g(isDragging)) 4 else 2) or i
        } else {
            i
        }
        // dragAnchor is compared by ordinal and fills bits 16 and 32 the same way.
        if ((i and 0x30) == 0) {
            changed = changed or (if (composer.d(dragAnchor.ordinal)) 32 else 16)
        }
        // The else branch needs changed and 0x93 to equal 146: bits 2, 16 and 128 set and bit 1
        // clear. For example, changed = 18 masks to 18, so the body runs.
        if (composer.O(changed and 1, (changed and 0x93) != 146)) {
            val radius: c3_2 = s.f_2.a(if (isDragging) 15f else 0f, null, null, composer, 0, 14)
            val radiusChanged = composer.c((radius.value as q3.f_2).a)
            val sideChanged = composer.d(dragAnchor.ordinal) or composer.g(startEnabled) or composer.g(endEnabled)
            var remembered = composer.L()
            // The shape is rebuilt when the radius value, dragAnchor, startEnabled or endEnabled
            // changes, or when nothing is remembered yet.
            if (radiusChanged || sideChanged || remembered === e1.o_2.a) {
                val shape: h0.d_2
                // Start with startEnabled puts the radius in the first and fourth slots, and End
                // with endEnabled puts it in the second and third. A disabled side, or any other
                // anchor, gets h0.e_2.a(0).
                if (dragAnchor == tg.f_2.Start && startEnabled) {
                    val zero = 0f
                    shape = h0.e_2.b((radius.value as q3.f_2).a, zero, zero, (radius.value as q3.f_2).a)
                } else if (dragAnchor == tg.f_2.End && endEnabled) {
                    val topEnd = (radius.value as q3.f_2).a
                    val bottomEnd = (radius.value as q3.f_2).a
                    val zero = 0f
                    shape = h0.e_2.b(zero, topEnd, bottomEnd, zero)
                } else {
                    shape = h0.e_2.a(0)
                }
                remembered = e1.j.x(shape)
                composer.i0(remembered)
            }
            val shapeState = remembered as e1.y0
            // Read on every run, outside the remembered block; a non-Boolean value makes the cast
            // throw.
            val visible = visibleState.value as Boolean
            val shape = shapeState.value as h0.d_2
            AnchorContent(
                anchorState,
                onDismiss,
                visible,
                enabled,
                shape,
                title,
                message,
                actionLabel,
                showBorder,
                onAction,
                composer,
                0,
            )
        } else {
            composer.R()
        }
    }
}
