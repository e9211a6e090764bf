package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object TextStyleSpec {
    /** TextStyle.copy in its compiled form: a clear bit 1 of [default] gives the colour; the rest stay. */
    @JvmStatic
    fun copyWith(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, default: Int): TextStyle =
        if (default and 1 == 0) style.copy(color = Color(color.toULong())) else style
}
