/*
 * ValueCallback2 is a one-argument callback whose kind picks how param meets the shared
 * ComposeStateHolder. Kinds 0, 2, 3, 6, 7, 9 to 12 and 15, and every unmatched kind, write a value
 * derived from param into state and return Unit. Kinds 4, 13 and 14 instead call the function
 * stored in state with param, and kinds 1, 5 and 8 read state to build an Offset. The private
 * typealiases at the end give this file its own names for Compose types, so Offset here means
 * IntOffset.
 */
package app.ui2

import app.compose.effects.ComposeStateHolder

class ValueCallback2(@JvmField val state: ComposeStateHolder, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The size is rebuilt from its packed value before it is stored.
                val packed = (param as PackedSize).packedValue
                this.state.value = PackedSize(packed)
                return Unit
            }
            1 -> {
                val density = param as Density
                // The stored Dp is rounded to whole pixels; the high 32 bits stay zero and the low
                // 32 bits hold the pixel count, so 8 dp at density 2 packs to 16.
                val offset = (0L shl 32) or (density.roundToPx((this.state.value as DpValue).value).toLong() and 0xffffffffL)
                return Offset(offset)
            }
            2 -> {
                val brushState = param as BrushState
                // useAlternate true stores alternate, false stores primary.
                val brush = if (brushState.useAlternate) brushState.alternate else brushState.primary
                this.state.value = brush
                return Unit
            }
            3 -> {
                val list = param as List<*>
                val holder: ComposeStateHolder? = this.state
                if (holder != null) {
                    holder.value = list
                }
                return Unit
            }
            4 -> {
                val event = param as InputEvent
                (this.state.value as Function1<InputEvent, Any?>).invoke(event)
                return Unit
            }
            5 -> {
                param as Density
                // The Density is only type-checked; the result copies the packed value of the
                // stored Offset, just as kind 8 does.
                val packed = (this.state.value as Offset).packedValue
                return Offset(packed)
            }
            6 -> {
                this.state.value = param as Size
                return Unit
            }
            7 -> {
                this.state.value = param as Size
                return Unit
            }
            8 -> {
                param as Density
                val packed = (this.state.value as Offset).packedValue
                return Offset(packed)
            }
            9 -> {
                this.state.value = param as Size
                return Unit
            }
            10 -> {
                val rect = param as Bounds
                // Both edges are truncated to Int before subtracting, so left 3.7 and top 10.2
                // give 10 - 3 = 7.0.
                val i = rect.left.toInt()
                val f = (rect.top.toInt() - i).toFloat()
                this.state.value = f
                return Unit
            }
            11 -> {
                this.state.value = param as TextLayoutInfo
                return Unit
            }
            12 -> {
                this.state.value = param as String
                return Unit
            }
            13 -> {
                val f = param as Float
                (this.state.value as Function1<Float, Any?>).invoke(f)
                return Unit
            }
            14 -> {
                val f = param as Float
                // Unlike kind 13, the function's result is returned, converted to Float from any
                // Number.
                return ((this.state.value as Function1<Float, Any?>).invoke(f) as Number).toFloat()
            }
            15 -> {
                val flag = param as Boolean
                this.state.value = flag
                return Unit
            }
        }
        // Any kind outside 0 to 15 stores param as a Size.
        this.state.value = param as Size
        return Unit
    }
}

// The names this file gives the real classes (file-private, so no other file of app.ui2 sees them).
private typealias PackedSize = androidx.compose.ui.geometry.Size
/**
 * Size and PackedSize name the same class, so kind 0 stores the same type that kinds 6, 7 and 9
 * store.
 */
private typealias Size = androidx.compose.ui.geometry.Size
private typealias Density = androidx.compose.ui.unit.Density
private typealias DpValue = androidx.compose.ui.unit.Dp
private typealias Offset = androidx.compose.ui.unit.IntOffset
private typealias InputEvent = androidx.compose.ui.input.key.KeyEvent
private typealias Bounds = androidx.compose.ui.geometry.Rect
private typealias TextLayoutInfo = androidx.compose.ui.text.TextLayoutResult

/** Kind 1's rounding of a dp value to whole pixels. */
private fun Density.roundToPx(dp: Float): Int = with(this) { androidx.compose.ui.unit.Dp(dp).roundToPx() }
