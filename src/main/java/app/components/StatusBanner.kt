package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.AppError
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings

/**
 * The error of a form over its content: the server's text for the error's key (its own text when
 * the strings lack it); a tap dismisses it. Nothing shows without an error.
 */
@Composable
fun StatusBanner(error: AppError?, onClick: () -> Unit) {
    if (error == null) return
    val colors = LocalAppColors.current
    Text(
        text = LocalStrings.current[error.fallbackMessage] ?: error.localizedMessage,
        modifier = Modifier.fillMaxWidth().background(Color(colors.error.toULong())).clickable(onClick = onClick).padding(15.dp),
        color = Color(colors.onError.toULong()),
        style = LocalAppTypography.current.h4regular,
    )
}
