package app.ui2

import app.motion2.n2_2
import app.motion2.u2
import e1.L
import e1.X
import e1.f
import e1.i0
import e1.j
import e1.p

/**
 * Kind 1 of the R8-merged ComposeLambda, moved whole out of it: the composed-modifier factory of
 * foundation's textFieldScrollable (TextFieldScrollKt's private textFieldScrollable$lambda$1 over
 * TextFieldScrollerPosition, with its private wrapped ScrollableState).
 */
class ComposeLambdaKinds(
    @JvmField val captured: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            else -> {
                val position = captured as i0.q1_2
                val transition = position.f
                val interactionSource = extra as y.i_2
                val c = p2 as t_2

                // This call is paired with c.p(false) before the return. An early exit in between
                // would break the pairing.
                c.X(-2137546592)
                val layoutDirection = c.j(t2.g1_2.n)
                val isRtl = layoutDirection == q3.m_2.Rtl
                // This is true for a vertical orientation and also for horizontal left-to-right.
                // Only horizontal right-to-left gives false.
                val vertical = transition.value as w.b2_2 == w.b2_2.Vertical || !isRtl
                val positionChanged = c.f(position)
                var deltaLambda = c.L()
                val empty = e1.o_2.a
                // The delta lambda is rebuilt only when position changed or the stored value is
                // still e1.o_2.a.
                if (positionChanged || deltaLambda === empty) {
                    deltaLambda = a0.r0_2(20, position)
                    c.i0(deltaLambda)
                }
                val deltaState = e1.j.B(deltaLambda as (Any?) -> Any?, c)
                var scrollState = c.L()
                // Unlike its neighbours, this is built once and is not rebuilt when position
                // changes.
                if (scrollState === empty) {
                    val created = w.c0_2(StateLambda(deltaState, 14))
                    c.i0(created)
                    scrollState = created
                }
                val state = scrollState as u2
                // Non-short-circuit `or` makes both c.f calls run every time, even when the first
                // one returns true.
                val stateChanged = c.f(state) or c.f(position)
                var scrollable = c.L()
                if (stateChanged || scrollable === empty) {
                    scrollable = i0.p1_2(state, position)
                    c.i0(scrollable)
                }
                // When position.b.h() is exactly 0, enabled is passed as false regardless of the
                // enabled field.
                val result = n2_2.b(
                    scrollable as i0.p1_2,
                    transition.value as w.b2_2,
                    enabled && position.b.h() != 0.0f,
                    vertical,
                    interactionSource
                )
                c.p(false)
                result
            }
        }
    }
}
