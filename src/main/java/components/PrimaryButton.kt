package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalAppColors
import theme.LocalAppShapes

/** The app's filled main action button, in the theme's primary colour. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = LocalAppShapes.current.card,
        colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary),
        content = content,
    )
}
