package layout

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation.layout's size modifiers under the name that the Java sheet hosts and decompiled screens call them by. */
object SizeModifiers {
    /** Modifier.fillMaxSize(), the full-size modifier the decompiled Java screens start from. */
    @JvmField val fill: Modifier = Modifier.fillMaxSize()

    /** Modifier.widthIn(min, max) in dp. */
    @JvmStatic fun widthIn(min: Float, max: Float): Modifier = Modifier.widthIn(min.dp, max.dp)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** The same, under the name app.semantics2.TextButtonContent calls it by. */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = fillMaxWidth(modifier, fraction)

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    /** Modifier.defaultMinSize(minWidth, minHeight) in dp. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
}
