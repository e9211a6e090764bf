/*
 * Serves as a text-field decoration lambda: the scope it receives is the inner text field, which
 * it places inside two nested groups. The outer group fills the width and carries a ColorCallback
 * built from containerColor. The inner group shows a placeholder, styled with contentColor, only
 * while the text is empty, and then calls the inner field. Each group is given its measure policy,
 * locals, composite key and materialized modifier in the same order.
 */
package app.search3

import app.ui.r2_2
import callbacks.ColorCallback
import app.compose.effects.p1_2
import app.navigation3.x3_2
import e1.O
import e1.R
import e1.L
import e1.i0
import e1.h
import e1.e
import e1.T
import e1.l
import e1.b0
import e1.S
import e1.k
import e1.l0
import e1.X
import e1.p
import a0.B
import d3.a
import s0.j
import w1.d

/**
 * Shared composable body: kind 0 lays out a bottom sheet inside a BoxWithConstraints,
 * kind 1 decorates a text field with a placeholder shown while the text is empty.
 */
class TextFieldContent internal constructor(
    val kind: Int,
    val containerColor: Long,
    val contentColor: Long,
    val text: Any,
    val label: Any,
    val textStyle: Any,
) : (Any, e1.t_2, Int) -> Unit {

    /**
     * Public form for text fields: kind is fixed at 1, and unlike the primary constructor
     * contentColor comes last.
     */
    constructor(
        containerColor: Long,
        text: String,
        label: String,
        textStyle: d3.o0_2,
        contentColor: Long,
    ) : this(1, containerColor, contentColor, text, label, textStyle)

    // The sheet form (kind 0) is in TextFieldContentSheet.kt, out of the build.

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: e1.t_2, changed: Int) {
        when (kind) {
            // Kind 0 (the sheet) is in TextFieldContentSheet.kt, out of the build.
            0 -> throw IllegalStateException("kind 0")
            else -> {
                val value = text as String
                val placeholder = label as String
                val style = textStyle as d3.o0_2
                val innerTextField = scope as Function2<e1.t_2, Int, *>
                // Bits 1-2 of changed describe innerTextField; when they are clear, 4 or 2 is ORed
                // in depending on h(innerTextField).
                val flags =
                    if (changed and 6 == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
                if (composer.O(flags and 1, flags and 0x13 != 18)) {
                    val modifier = s1.m_2.b
                    val fillWidth = r2_2.b(modifier, 1.0f)
                    val color = containerColor
                    // The callback is recreated only when containerColor differs from the stored
                    // value or nothing is stored yet.
                    val colorChanged = composer.e(color)
                    var onDraw: Any? = composer.L()
                    if (colorChanged || onDraw === e1.o_2.a) {
                        onDraw = ColorCallback(color, 5)
                        composer.i0(onDraw)
                    }
                    val outerModifier = w1.h_2.d(fillWidth, onDraw as Function1<*, *>)
                    val outerPolicy = a0.o_2.d(s1.c_2.a, false)
                    // The composite key and locals are read before b0 opens the group, and they
                    // are applied to it afterwards.
                    val outerKey = composer.T.hashCode()
                    val outerLocals: p1_2 = composer.l()
                    val outerMaterialized = s1.a.c(composer, outerModifier)
                    val factory = s2.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    // The outer group sets measure policy, locals, composite key and modifier in
                    // this order; the inner group does the same, with its two key steps done in
                    // one s0.l_2.j call.
                    e1.j.D(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = s2.g_2.e
                    e1.j.D(composer, setLocals, outerLocals)
                    val setCompositeKey = s2.g_2.g
                    e1.j.v(composer, outerKey, setCompositeKey)
                    val applyCompositeKey = s2.g_2.h
                    e1.j.z(composer, applyCompositeKey)
                    val setModifier = s2.g_2.d
                    e1.j.D(composer, setModifier, outerMaterialized)
                    val innerModifier = r2_2.b(a0.d_2.B(modifier, 0.0f, 0.0f, 0.0f, 15, 7), 1.0f)
                    val innerPolicy = a0.o_2.d(s1.c_2.d, false)
                    val innerKey = composer.T.hashCode()
                    val innerLocals: p1_2 = composer.l()
                    val innerMaterialized = s1.a.c(composer, innerModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    e1.j.D(composer, setMeasurePolicy, innerPolicy)
                    e1.j.D(composer, setLocals, innerLocals)
                    s0.l_2.j(innerKey, composer, setCompositeKey, composer, applyCompositeKey)
                    e1.j.D(composer, setModifier, innerMaterialized)
                    // Each branch calls X with its own number and then p(false), so the empty and
                    // non-empty cases stay structurally matched.
                    if (value.length == 0) {
                        composer.X(-752668253)
                        // The placeholder's style is the field style with contentColor put in its
                        // place.
                        x3_2.b(
                            placeholder,
                            null,
                            0L,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            d3.o0_2.a(style, contentColor, 0L, null, 0L, 0L, null, null, 16777214),
                            composer,
                            0,
                            0,
                            65534
                        )
                        composer.p(false)
                    } else {
                        composer.X(-752564465)
                        composer.p(false)
                    }
                    // The inner field is called after the placeholder, inside the inner group; the
                    // mask 0xe passes on only bits 1 to 3 of the flags.
                    innerTextField.invoke(composer, flags and 0xe)
                    // These two p(true) calls pair with the two b0 calls above, closing the inner
                    // group first.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
    }
}
