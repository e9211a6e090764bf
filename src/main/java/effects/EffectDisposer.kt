package effects

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * The disposal that CallbackLambda kinds 5 and 6 return (R8 form: kind selects the body): kinds 10
 * and 11 unregister from the application context the component callbacks that were registered there.
 */
class EffectDisposer(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            10, 11 -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
        }
    }
}
