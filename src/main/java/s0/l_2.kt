package s0

import androidx.compose.ui.graphics.Color

/** R8 outlines over colours held as their packed Long value. */
object l_2 {
    /** Appends Color's toString-impl and then the label. */
    @JvmStatic
    fun k(color: Long, label: String, sb: StringBuilder) {
        sb.append(Color(color.toULong()).toString())
        sb.append(label)
    }
}
