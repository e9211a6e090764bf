/*
 * Draws one of two action buttons depending on kind: kind 0 shows a PrimaryAction with s1.m_2.b,
 * and any other kind shows a SecondaryAction with a value built by a0.d_2.y. In both branches the
 * click handler is the value from composer.L(). Only when L() returns e1.o_2.a is a new
 * EventDispatcher over content built and passed to composer.i0.
 */
package app.navigation

import app.ui2.EventDispatcher
import app.ui2.PrimaryAction
import app.ui2.SecondaryAction
import a0.y
import e1.L
import e1.i0
import app.compose.effects.t_2

class AnimatedVisibilityContent(
    val kind: Int,
    val content: (Any?) -> Any?
) : ge.f_2 {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as t_2
        when (kind) {
            0 -> {
                // This handler never checks content, so a changed lambda is picked up only when
                // L() returns e1.o_2.a.
                val activeRequestCount = composer.L()
                val onClick = if (activeRequestCount === e1.o_2.a) {
                    val cViewModel = this.content
                    val ap = EventDispatcher(29, cViewModel)
                    composer.i0(ap)
                    ap
                } else {
                    activeRequestCount
                }
                PrimaryAction(
                    54,
                    composer,
                    onClick as ge.a,
                    s1.m_2.b
                )
            }
            else -> {
                // Any kind other than 0 lands here, so for example kind 1 and kind 7 draw the same
                // SecondaryAction with dispatcher code 24.
                val dVar = a0.d_2.y(
                    s1.m_2.b,
                    16,
                    10
                )
                val activeRequestCount = composer.L()
                val onClick = if (activeRequestCount === e1.o_2.a) {
                    val cViewModel = this.content
                    val ap = EventDispatcher(24, cViewModel)
                    composer.i0(ap)
                    ap
                } else {
                    activeRequestCount
                }
                SecondaryAction(
                    54,
                    composer,
                    onClick as ge.a,
                    dVar
                )
            }
        }
        return rd.a0_2.a
    }
}
