package app.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.r2_2

/** SizeKt height with the dp given as a Float, as ComposeLambda passes it. */
fun r2_2.c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * A state-writing callback; kind 16 keeps the LayoutCoordinates it is handed (the anchor of the
 * query-matching explanation) in [state].
 */
class StateLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            16 -> state.value = value
        }
        return Unit
    }
}
