package z1

import androidx.compose.ui.graphics.Color

/** Color's static members, on colours held as their packed Long value. */
object s_2 {
    /** copy(alpha = alpha) */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
