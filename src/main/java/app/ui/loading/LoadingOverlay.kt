package app.ui.loading

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** BackHandler(enabled, onBack) in its compiled form. */
object LoadingOverlay {
    @JvmStatic
    fun Show(enabled: Boolean, onBack: ge.a, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled) { onBack.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
