package app.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.r2_2

/** SizeKt height with the dp given as a Float, as ComposeLambda passes it. */
fun r2_2.c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * A state callback. Kind 14 passes a scroll delta to the delta lambda in [state] (the scrollable
 * state of ComposeLambdaKinds) and returns what it consumed; kind 16 keeps the LayoutCoordinates
 * it is handed (the anchor of the query-matching explanation) in [state].
 */
class StateLambda(@JvmField val state: State<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            14 -> return (state.value as (Any?) -> Any?)(value)
            16 -> (state as MutableState<Any?>).value = value
        }
        return Unit
    }
}
