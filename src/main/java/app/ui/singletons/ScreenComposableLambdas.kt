package app.ui.singletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** The story UI's fixed contents: 1 the background while its image loads, 2 the close button's icon. */
class ScreenComposableLambdas(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = AppTheme.LocalColors.current
            when (kind) {
                1 -> Box(Modifier.fillMaxSize().background(Color(colors.background.toULong())))
                else -> Icon(Icons.Default.Close, contentDescription = "close", tint = Color(colors.primaryText.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
