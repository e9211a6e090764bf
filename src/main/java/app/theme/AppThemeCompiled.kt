package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** ProvideAppTheme in the compiled form that ThemedNavigation calls (content is a composable lambda). */
fun AppTheme(stringsMap: Map<String, String>, isDark: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    val themed: @Composable () -> Unit = { ProvideAppTheme(stringsMap, isDark) { content(androidx.compose.runtime.currentComposer, 0) } }
    // Changed 1: the fresh lambda holds the arguments, so its body runs each time the caller's does.
    @Suppress("UNCHECKED_CAST")
    (themed as (Composer, Int) -> Unit)(composer, 1)
}
