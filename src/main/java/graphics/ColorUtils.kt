package graphics

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) over a packed colour. */
object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
