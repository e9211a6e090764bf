package app.search3

import app.compose.effects.c3_2
import app.compose.effects.j1_2
import sheetactions.SheetAction
import app.navigation3.i3_2

/**
 * TextFieldContent's kind 0 (the bottom sheet) with its constructor, moved out whole (see
 * build/excluded.txt): it reads compose-material's SwipeableState through its private fields and
 * SwipeableKt's private computeTarget/getOffset.
 */
fun TextFieldContent(
    state: AppBottomSheetState,
    containerColor: Long,
    shape: z1.m0_2,
    contentColor: Long,
    content: m1.f_2,
): TextFieldContent = TextFieldContent(0, containerColor, contentColor, state, shape, content)

@Suppress("UNCHECKED_CAST")
internal fun TextFieldContent.kindSheet(scope: Any, composer: e1.t_2, changed: Int) {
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
