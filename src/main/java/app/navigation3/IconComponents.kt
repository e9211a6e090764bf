package app.navigation3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's Icon(painter, contentDescription, modifier, tint); bit 3 of [default] leaves the tint at its default. */
object IconComponents {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Icon(painter, contentDescription, modifier, if (default and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** material3's Icon(imageVector, contentDescription, modifier, tint), as the review dialog's close button calls it. */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Icon(imageVector, contentDescription, modifier, if (default and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
