package app.ui2

import app.ui.r2_2
import io.appmetrica.analytics.impl.lp

/**
 * Kinds 6, 25 and 26 of [SheetContent], moved whole out of it (build/excluded.txt says why): library
 * lambdas over foundation's and material's internals (the selection handle's draw cache, the text
 * field label's transition spec over material's InputPhase, the context menu's divider).
 */
class SheetContentKinds(val index: Int) : ge.f_2<Any?, Any?, Any?, Any?> {

    override fun a(scope: Any?, composerArg: Any?, flags: Any?): Any? = when (index) {
        6 -> {
            val modifier = scope as s1.p_2
            val composer = composerArg as e1.t_2
            flags as Int
            // composer.X here is matched by composer.p(false) before the branch returns, so any
            // new exit must come after that call.
            composer.X(-2126899193)
            val color: Long = (composer.j(t0.w0.a) as t0.v0).a
            val colorChanged = composer.e(color)
            // composer.L supplies the stored action. If the slot still holds e1.o_2.a, a new
            // DrawAction is built even when the color did not change.
            var drawAction: Any? = composer.L()
            // Remembered per selection color
            if (colorChanged || drawAction === e1.o_2.a) {
                drawAction = DrawAction(color, 3)
                composer.i0(drawAction)
            }
            val result: s1.p_2 = modifier.e(w1.h_2.e(s1.m_2.b, drawAction as ge.c_2<*, *>))
            composer.p(false)
            result
        }
        25 -> {
            val segment = scope as s.n1_2
            val composer = composerArg as e1.t_2
            flags as Int
            // composer.X is matched by composer.p(false) on every path before the spec is
            // returned.
            composer.X(1849239065)
            val focused = u0.f1_2.Focused
            val unfocusedEmpty = u0.f1_2.UnfocusedEmpty
            // The pair (Focused, UnfocusedEmpty) gets the r spec. The pairs (UnfocusedEmpty,
            // Focused) and (UnfocusedNotEmpty, UnfocusedEmpty) get w1_2, and every other pair gets
            // q.
            val spec: Any? = if (segment.a(focused, unfocusedEmpty)) {
                s.e_2.r(67, 0, s.y_2.c, 2)
            } else if (!segment.a(unfocusedEmpty, focused) && !segment.a(u0.f1_2.UnfocusedNotEmpty, unfocusedEmpty)) {
                s.e_2.q(7, null)
            } else {
                val easing: lp = s.y_2.c
                s.w1_2(83, 67, easing)
            }
            composer.p(false)
            spec
        }
        26 -> {
            val colors = scope as v.c_2
            val composer = composerArg as e1.t_2
            var changed = flags as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(colors)) 4 else 2)
            }
            if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                a0.o_2.a(
                    u.m_2.f(
                        r2_2.c(r2_2.b(a0.d_2.z(s1.m_2.b, 0.0f, v.e_2.l, 1), 1.0f), v.e_2.k),
                        colors.c, z1.y_2.b
                    ),
                    composer, 0
                )
            } else {
                ru.selvorio.R()
            }
            rd.a0_2.a
        }
        else -> throw IllegalArgumentException("kind $index runs in SheetContent")
    }
}
