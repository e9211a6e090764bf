package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** The ARGB colour with its alpha set to [alpha]. */
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
