package d3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * TextStyle.copy in its compiled default form, as the search3 text field and the offer row's price
 * (ContentLambda2 kind 9) call it: bit 0 of [defaults] clear takes [color] (a packed Long), bit 1 clear
 * [fontSize] (a packed TextUnit: its unit in the high bits, 1 sp, 2 em); every other argument is left
 * at the style's own value (the callers set all their bits).
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Long, letterSpacing: Long,
    shadow: Any?, textAlign: Any?, defaults: Int,
): TextStyle {
    val colored = if (defaults and 1 == 0) style.copy(color = Color(color.toULong())) else style
    if (defaults and 2 != 0) return colored
    val unit = if (fontSize ushr 32 and 0xFFL == 2L) TextUnitType.Em else TextUnitType.Sp
    return colored.copy(fontSize = TextUnit(Float.fromBits(fontSize.toInt()), unit))
}
