package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// TextStyle.copy in its compiled, R8-shortened form, for the Java callers (app.promo.PromoCodeSection).
object TextStyles {
    /** copy(color, fontSize) of [style]: value classes as their raw Long; a set bit of [default] keeps that field. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, background: Long,
        textAlign: Any?, lineHeight: Any?, default: Int,
    ): TextStyle = style.copy(
        color = if (default and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (default and 2 == 0) textUnit(fontSize) else style.fontSize,
    )

    /** A TextUnit from its packed form: the unit type in bits 32-39, the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> TextUnit(value, TextUnitType.Sp)
            0x200000000L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
