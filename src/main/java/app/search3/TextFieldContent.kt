package app.search3

import app.ui.r2_2
import callbacks.ColorCallback
import app.compose.effects.c3_2
import app.compose.effects.j1_2
import app.compose.effects.p1_2
import sheetactions.SheetAction
import app.navigation3.i3_2
import app.navigation3.x3_2

/**
 * Shared composable body: kind 0 lays out a bottom sheet inside a BoxWithConstraints,
 * kind 1 decorates a text field with a placeholder shown while the text is empty.
 */
class TextFieldContent private constructor(
    val kind: Int,
    val containerColor: Long,
    val contentColor: Long,
    val text: Any,
    val label: Any,
    val textStyle: Any,
) : (Any, e1.t_2, Int) -> Unit {

    /**
     * Text-field form. It is stored as kind 1, with the placeholder kept in label.
     */
    constructor(
        containerColor: Long,
        text: String,
        label: String,
        textStyle: d3.o0_2,
        contentColor: Long,
    ) : this(1, containerColor, contentColor, text, label, textStyle)

    /**
     * Sheet form. State, shape and content are stored in text, label and textStyle, and invoke
     * casts them back for kind 0, so the cast types must match these parameters.
     */
    constructor(
        state: AppBottomSheetState,
        containerColor: Long,
        shape: z1.m0_2,
        contentColor: Long,
        content: m1.f_2,
    ) : this(0, containerColor, contentColor, state, shape, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: e1.t_2, changed: Int) {
        // Any kind other than 0 takes the text-field branch.
        when (kind) {
            0 -> {
                val state = text as AppBottomSheetState
                val shape = label as z1.m0_2
                val content = textStyle as m1.f_2
                val boxScope = scope as a0.w_2
                var flags = changed
                if (flags and 6 == 0) {
                    flags = flags or if (composer.f(boxScope)) 4 else 2
                }
                if (composer.O(flags and 1, flags and 0x13 != 18)) {
                    // maxHeight comes from the box constraints and is passed to SheetBackground.
                    val maxHeight = q3.a.g(boxScope.b)
                    val draggableState: i3_2 = state.draggableState
                    val currentValue: j1_2 = draggableState.c
                    val offset: c3_2 = draggableState.e
                    val settledOffset = draggableState.h.value as Float?
                    // Offset the sheet is heading to, used to pick the anchored value
                    val targetOffset = if (settledOffset != null) {
                        settledOffset
                    } else {
                        val currentOffset = (offset.value as Number).toFloat()
                        val anchors = draggableState.c()
                        // anchorOffset is null when currentValue has no anchor. The current offset
                        // is then used in its place.
                        val anchorOffset = u0.c0_2.j(currentValue.value, anchors)
                        u0.c0_2.i(
                            currentOffset,
                            anchorOffset ?: (offset.value as Number).toFloat(),
                            draggableState.c().keys,
                            draggableState.m.value as Function2<*, *, *>,
                            0.0f,
                            Float.POSITIVE_INFINITY
                        )
                    }
                    // If targetOffset is not an anchor key, the sheet keeps its current value.
                    val anchored = draggableState.c()[targetOffset]
                    val sheetValue = (anchored ?: currentValue.value) as AppBottomSheetValue
                    val open = state.isOpen()
                    // The dismiss action is rebuilt only when canBeClosedByClickPast changes or
                    // nothing has been remembered yet. Otherwise the same SheetAction is reused
                    // across recompositions.
                    val closableChanged = composer.g(state.content().canBeClosedByClickPast)
                    var onDismiss: Any? = composer.L()
                    if (closableChanged || onDismiss === e1.o_2.a) {
                        onDismiss = SheetAction(state, 6)
                        composer.i0(onDismiss)
                    }
                    val body = m1.l_2.c(1705938603, a0.p0_2(content, 2, 0.toByte()), composer)
                    ComponentsKt.SheetLayout(
                        sheetValue,
                        open,
                        containerColor,
                        onDismiss as Function0<*>,
                        body,
                        composer,
                        24576
                    )
                    // The background is emitted after SheetLayout, using the same state and the
                    // height measured above.
                    ComponentsKt.SheetBackground(state, maxHeight, shape, contentColor, composer, 0)
                } else {
                    composer.R()
                }
            }
            else -> {
                val value = text as String
                val placeholder = label as String
                val style = textStyle as d3.o0_2
                val innerTextField = scope as Function2<e1.t_2, Int, *>
                // As in the sheet branch, but innerTextField is compared with composer.h.
                val flags =
                    if (changed and 6 == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
                if (composer.O(flags and 1, flags and 0x13 != 18)) {
                    val modifier = s1.m_2.b
                    val fillWidth = r2_2.b(modifier, 1.0f)
                    val color = containerColor
                    // The ColorCallback is remembered and rebuilt only when containerColor
                    // changes.
                    val colorChanged = composer.e(color)
                    var onDraw: Any? = composer.L()
                    if (colorChanged || onDraw === e1.o_2.a) {
                        onDraw = ColorCallback(color, 5)
                        composer.i0(onDraw)
                    }
                    val outerModifier = w1.h_2.d(fillWidth, onDraw as Function1<*, *>)
                    val outerPolicy = a0.o_2.d(s1.c_2.a, false)
                    // The key and locals are read before the node is started, then applied to it
                    // below.
                    val outerKey = composer.T.hashCode()
                    val outerLocals: p1_2 = composer.l()
                    val outerMaterialized = s1.a.c(composer, outerModifier)
                    val factory = s2.g_2.b
                    composer.b0()
                    // The node is built with factory only when composer.S is set.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    e1.j.D(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = s2.g_2.e
                    e1.j.D(composer, setLocals, outerLocals)
                    val setCompositeKey = s2.g_2.g
                    e1.j.v(composer, outerKey, setCompositeKey)
                    val applyCompositeKey = s2.g_2.h
                    e1.j.z(composer, applyCompositeKey)
                    val setModifier = s2.g_2.d
                    e1.j.D(composer, setModifier, outerMaterialized)
                    // Inner node nested inside the outer one. It holds the placeholder and the
                    // text field.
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
                    // Same setup as the outer node, done through a single helper call.
                    s0.l_2.j(innerKey, composer, setCompositeKey, composer, applyCompositeKey)
                    e1.j.D(composer, setModifier, innerMaterialized)
                    // The placeholder is shown only while the text is empty. Its style is style
                    // with contentColor applied.
                    if (value.length == 0) {
                        // Both branches open and close a group with distinct keys. This keeps the
                        // group structure balanced whether or not the placeholder is present.
                        composer.X(-752668253)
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
                    // The text field is emitted after the placeholder in the same inner node. Only
                    // its own change bits (flags and 0xe) are passed on.
                    innerTextField.invoke(composer, flags and 0xe)
                    // These two calls close the inner and outer nodes opened by the b0 calls.
                    // Removing either one leaves the structure unbalanced.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
    }
}
