package d3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * TextStyle.copy in its compiled default form, as the search3 text field calls it: bit 0 of
 * [defaults] clear takes [color] (a packed Long); every other argument is left at the style's own
 * value (the caller sets all their bits).
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Long, letterSpacing: Long,
    shadow: Any?, textAlign: Any?, defaults: Int,
): TextStyle = if (defaults and 1 == 0) style.copy(color = Color(color.toULong())) else style
