package app.ui.system

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Light icons on the status and navigation bars ([lightStatusIcons], [lightNavigationIcons]) over a dark screen. */
object SystemBars {
    @JvmStatic
    fun Apply(lightStatusIcons: Boolean, lightNavigationIcons: Boolean, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            val view = LocalView.current
            SideEffect {
                val window = (view.context as? Activity)?.window ?: return@SideEffect
                WindowCompat.getInsetsController(window, view).apply {
                    isAppearanceLightStatusBars = !lightStatusIcons
                    isAppearanceLightNavigationBars = !lightNavigationIcons
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
