package u0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import app.graphics.brush.BrushStyle

/** material3's Text in compiled form under the holder letters the search3 Java lambdas call (app.navigation3.x3_2.b, with TextAlign by its value;
 * a defaulted one, bit 9 of [default], is passed as none: its value is then 0). */
object x3_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.navigation3.x3_2.b(text, modifier, color, fontSize, letterSpacing,
        if (default and (1 shl 9) != 0) null else BrushStyle(textAlign), lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}
