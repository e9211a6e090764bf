package ru.selvorio

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.theme.ProvideAppTheme

/**
 * The app's theme around the activity's content: colours, typography and shapes, dark when the
 * device is in night mode.
 */
@Composable
fun ApplicationTheme(stringsMap: Map<String, String> = emptyMap(), content: @Composable () -> Unit) {
    ProvideAppTheme(stringsMap = stringsMap, isDark = isSystemInDarkTheme(), content = content)
}
