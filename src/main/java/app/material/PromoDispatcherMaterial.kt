package app.material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.textlayout.TextAlignment

// material3's Icon and Text in the compiled form that app.promocodes calls (composer, flags last).

object IconView {
    /** Icon(imageVector, contentDescription, modifier, tint); [default] bit 4 leaves the modifier, bit 8 the tint (LocalContentColor). */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            val color = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            Icon(imageVector, contentDescription, modifier ?: Modifier, color)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

object TextView {
    /**
     * Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, onTextLayout, style): R8 dropped the always-null font and decoration
     * parameters; a set bit of [default] (material3's positions) leaves that parameter to Text.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlignment?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val align = if (default and (1 shl 9) == 0 && textAlign != null) TextAlign.values()[textAlign.value - 1] else null
        val textOverflow = if (default and (1 shl 11) != 0) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }
        @Suppress("UNCHECKED_CAST")
        val layoutCallback = (if (default and (1 shl 15) == 0) onTextLayout else null) as? (TextLayoutResult) -> Unit ?: {}
        val content: @Composable () -> Unit = {
            Text(
                text, modifier, color = if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (default and 8 == 0 && fontSize ushr 32 == 1L) Float.fromBits(fontSize.toInt()).sp else TextUnit.Unspecified,
                letterSpacing = if (default and (1 shl 7) == 0 && letterSpacing ushr 32 == 1L) Float.fromBits(letterSpacing.toInt()).sp else TextUnit.Unspecified,
                textAlign = align,
                lineHeight = if (default and (1 shl 10) == 0 && lineHeight ushr 32 == 1L) Float.fromBits(lineHeight.toInt()).sp else TextUnit.Unspecified,
                overflow = textOverflow,
                softWrap = if (default and (1 shl 12) != 0) true else softWrap,
                maxLines = if (default and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and (1 shl 14) != 0) 1 else minLines,
                onTextLayout = layoutCallback,
                style = style ?: LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** A saved state's value, as the saver of PromoLambdaDispatcher kind 26 stores it. */
typealias StateValue = Any

/** A state whose inner holder keeps its current value (PromoLambdaDispatcher kind 26 saves it). */
class StateWrapper(@JvmField val inner: Inner) {
    class Inner(@JvmField val current: Any?)
}
