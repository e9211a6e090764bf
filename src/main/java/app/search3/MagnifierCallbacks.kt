/*
 * Holds small callbacks that convert measured sizes and bounds between pixels and Dp with a given
 * density and write the result into a MutableState. MagnifierInstantize attaches a magnifier whose
 * size reports pass through MagnifierCallbacks3 into an IntSize state.
 */
package app.search3

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import b3.a
import b3.b

class MagnifierCallbacks(
    val density: Density,
    val state: MutableState<Dp>,
) : (b3.e_2) -> Unit {
    /** As the review dialog's list (app.feedback.ui.ListScreenContent) builds it: R8's kind 1, this callback. */
    @Suppress("UNUSED_PARAMETER")
    constructor(density: Density, state: MutableState<Dp>, kind: Int) : this(density, state)

    override fun invoke(rect: b3.e_2) {
        // Vertical centre of the reported bounds
        state.value = with(density) {
            ((rect.b.toInt() - rect.a.toInt()).toFloat() / 2 + rect.a.toInt()).toDp()
        }
    }
}

class MagnifierInstantize(
    val density: Density,
    val state: MutableState<IntSize>
) : (() -> Offset) -> Modifier {
    override fun invoke(center: () -> Offset): Modifier {
        return Modifier.magnifier(
            sourceCenter = { center() },
            onSizeChanged = MagnifierCallbacks3(density, state)
        )
    }
}

class MagnifierCallbacks2(
    val density: Density,
    val state: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // At density 2, a 120 px height gives 60dp - 10dp = 50dp. Heights under 10dp give a
        // negative value.
        state.value = with(density) { size.height.toDp() } - 10.dp
    }
}

class MagnifierCallbacksSize(
    val density: Density,
    val state: MutableState<Dp>
) : (b3.e_2) -> Unit {
    override fun invoke(rect: b3.e_2) {
        state.value = with(density) { (rect.b.toInt() - rect.a.toInt()).toDp() }
    }
}

class MagnifierCallbacks3(
    val density: Density,
    val state: MutableState<IntSize>
) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        state.value = with(density) {
            // Each dimension is rounded separately, so 10.3dp at density 2 gives 21 px.
            IntSize(size.width.roundToPx(), size.height.roundToPx())
        }
    }
}
