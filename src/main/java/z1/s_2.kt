package z1

import androidx.compose.ui.graphics.Color

/** Color's static members, on colours held as their packed Long value. */
object s_2 {
    /** copy(alpha = alpha) */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** equals-impl0 */
    @JvmStatic
    fun c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

    /** Color's $stable */
    @JvmField
    val h: Int = 0

    /** toString-impl */
    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}
