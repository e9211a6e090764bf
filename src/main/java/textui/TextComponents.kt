package textui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import graphics.BrushSpec

/** material3's Text in compiled form (widgets.TextFieldComponents.Text) under the name app.semantics2.TextButtonContent calls it by. */
object TextComponents {
    @JvmStatic
    fun Label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: BrushSpec?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = widgets.TextFieldComponents.Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}
