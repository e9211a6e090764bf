package input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

/**
 * Shows [prefix] (e.g. "от ") in [prefixColor] before the typed text, which keeps [textColor];
 * the cursor never enters the prefix.
 */
class PrefixTransformation(
    private val style: TextStyle,
    private val prefix: String,
    private val prefixColor: Color,
    private val textColor: Color,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val shown = buildAnnotatedString {
            withStyle(style.toSpanStyle().copy(color = prefixColor)) { append(prefix) }
            withStyle(SpanStyle(color = textColor)) { append(text) }
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset + prefix.length
            override fun transformedToOriginal(offset: Int) = (offset - prefix.length).coerceIn(0, text.length)
        }
        return TransformedText(shown, mapping)
    }
}
