/*
 * Emits a badge as one layout node whose children are a themed surface and then the badge count as
 * text. When the composer's O check on the changed flags fails, R is called instead and nothing is
 * emitted; both paths return a0_2.a. The shape, fill colour, border colour, text colour and text
 * style are all read from the AppTheme locals through composer.j, so the badge follows whichever
 * theme those locals provide.
 */
package app.navigation2

import app.ui.o_2
import app.ui.r2_2
import app.ui.s_2
import b1.w_2
import b1.y_2
import d3.o0_2
import app.compose.effects.d3_2
import app.compose.effects.j
import app.compose.effects.p1_2
import app.compose.effects.t_2
import app.graphics.brush.k_2
import q2.t0_2
import rd.a0_2
import s1.p_2
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography

class BadgedBoxContent(val badgeCount: Int) : ge.f_2 {

    override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
        o as s_2
        val composer = o1 as t_2
        val changed = o2 as Int
        // The second argument is false only when bits 0x11 of changed are exactly 16: changed 16
        // gives false, while 17 or 0 gives true.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val offset: p_2 = a0.d_2.u(-5)
            val center: s1.h_2 = s1.c_2.e
            val measurePolicy: t0_2 = o_2.d(center, false)
            // Long.hashCode folds the 64-bit T into an int by XORing its two halves, so (1 shl 32)
            // or 5 becomes 4.
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val localMap: p1_2 = composer.l()
            val boxModifier: p_2 = s1.a.c(composer, offset)
            val factory: s2.f_2 = s2.g_2.b
            // Emit the layout node of the box
            composer.b0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.l0()
            }
            // These calls pass the measure policy, local map, key hash and box modifier, each with
            // its own s2.g_2 key, after the node is started and before either child is emitted.
            j.D(composer, s2.g_2.f, measurePolicy)
            j.D(composer, s2.g_2.e, localMap)
            j.v(composer, compositeKeyHash, s2.g_2.g)
            j.z(composer, s2.g_2.h)
            j.D(composer, s2.g_2.d, boxModifier)
            val base: s1.m_2 = s1.m_2.b
            val badgeModifier: p_2 = w1.h_2.b(r2_2.g(base, 22), h0.e_2.a)
            val shape: h0.d_2 = (composer.j(AppTheme.LocalShapes) as AppShapes).badge
            val colorsLocal: d3_2 = AppTheme.LocalColors
            w_2.a(
                badgeModifier,
                shape,
                (composer.j(colorsLocal) as AppColors).badge,
                0.0f,
                u.m_2.a((composer.j(colorsLocal) as AppColors).badgeBorder, 2),
                BadgeLambdas.surfaceContent,
                composer,
                12582912,
                56
            )
            val textModifier: p_2 = a0.t_2.a.a(base, center)
            // The count is shown as its plain toString output, so zero and negative counts appear
            // exactly as stored, e.g. -3 shows as "-3".
            val text = this.badgeCount.toString()
            val textStyle: o0_2 = (composer.j(AppTheme.LocalTypography) as AppTypography).badgeLabel
            y_2.a(
                text,
                textModifier,
                (composer.j(colorsLocal) as AppColors).onBadge,
                0L,
                0L,
                k_2(3),
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                0,
                0,
                130040
            )
            // Runs only after both children, matching the b0 call that started the node.
            composer.p(true)
        } else {
            composer.R()
        }
        return a0_2.a
    }
}
