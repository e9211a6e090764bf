package j4

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A text button called (modifier, text colour, text style, enabled, text, onClick): the search's stop
 * button. A colour of 0 or a null style leave the button's own.
 */
object d_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, style: TextStyle?, enabled: Boolean, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
                Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style ?: LocalTextStyle.current)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The trailing arrow of a settings-style row (ContentLambda2 kind 8). */
    @JvmStatic
    fun r(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
