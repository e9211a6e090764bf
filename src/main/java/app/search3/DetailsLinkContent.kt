/*
 * Measures text against a constraint derived from the scope to learn its line count and, when that
 * exceeds maxLines, the character range of the last line kept. The text, a LinkSpan labelled "
 * Подробнее" in linkColor, that range and the style feed a LinkedTextState that is rebuilt only
 * when an input changes. A layout holder created once is shared by the LinkTapHandler on the
 * modifier and by the StateCallback passed as the layout callback, and the annotated text is then
 * emitted.
 */
package app.search3

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import callbacks.StateCallback
import app.compose.effects.y0
import pointer.LinkTapHandler
import t2.g1_2

class DetailsLinkContent(
    val text: String,
    val textStyle: d3.o0_2,
    val maxLines: Int,
    val linkColor: Long,
    extraColor: Long,
) : (a0.w_2, e1.t_2, Int) -> Unit {
    override fun invoke(scope: a0.w_2, composer: e1.t_2, changed: Int) {
        var changed = changed
        if (changed and 6 == 0) {
            changed =
                changed or if (composer.f(scope)) 4 else 2
        }
        if (composer.O(changed and 1, changed and 0x13 != 18)) {
            val constraints = q3.b_2.b(q3.a.h(scope.b), 0, 13)
            val density = composer.j(g1_2.h) as q3.c_2
            val fontResolver = composer.j(g1_2.k) as h3.h_2
            val paragraph = d3.e0_2.a(text, textStyle, constraints, density, fontResolver, 0, 480)
            val layout = paragraph.d
            val lineCount = layout.g
            // Text range of the last visible line when the text is cut to maxLines
            val lastLineRange = if (lineCount > maxLines) {
                val lastLine = maxLines - 1
                IntRange(layout.f.getLineStart(lastLine), paragraph.c(lastLine, false))
            } else {
                null
            }
            val link = LinkSpan(" Подробнее", linkColor)
            // Boolean or does not short-circuit, so every f check runs even after an earlier one
            // reports a change.
            val inputsChanged = composer.f(text) or composer.f(link) or composer.f(null) or
                composer.f(lastLineRange) or composer.f(textStyle)
            var remembered: Any? = composer.L()
            val empty = e1.o_2.a
            // A value identical to e1.o_2.a means nothing is stored yet, so the state is built on
            // the first pass as well as on any input change.
            if (inputsChanged || remembered === empty) {
                remembered = LinkedTextState(text, link, null, lastLineRange, textStyle)
                composer.i0(remembered)
            }
            val linkedText = remembered as LinkedTextState
            var rememberedLayout: Any? = composer.L()
            // The holder has no inputs and is created only once; the handler and the callback
            // below must receive this same instance.
            if (rememberedLayout === empty) {
                rememberedLayout = e1.j.x(null)
                composer.i0(rememberedLayout)
            }
            val layoutState = rememberedLayout as y0
            val textChanged = composer.f(linkedText)
            var rememberedHandler: Any? = composer.L()
            // The handler is rebuilt whenever linkedText changes, so it holds the current state
            // object rather than an earlier one.
            if (textChanged || rememberedHandler === empty) {
                rememberedHandler = LinkTapHandler(1, layoutState, linkedText)
                composer.i0(rememberedHandler)
            }
            val handler = rememberedHandler as PointerInputEventHandler
            val modifier = m2.k0_2.a(s1.m_2.b, Unit, handler)
            val annotated = linkedText.annotatedText.value as d3.g_2
            var onTextLayout: Any? = composer.L()
            if (onTextLayout === empty) {
                onTextLayout = StateCallback(layoutState, 11)
                composer.i0(onTextLayout)
            }
            i0.t0_2.a(
                annotated,
                modifier,
                textStyle,
                onTextLayout as Function1<*, *>,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                2032
            )
        } else {
            composer.R()
        }
    }
}
