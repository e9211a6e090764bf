package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.feedback.TextChanged

// foundation-layout's scopes, padding and size modifiers under the names that app/flow/ComposeLambda.kt
// calls (compiled form: Dp as its raw Float, a set bit of `default` leaves that parameter to the library).

typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope

typealias RowContentScope = androidx.compose.foundation.layout.RowScope

typealias PaddingSpec = PaddingValues

object Padding {
    /** padding(horizontal, vertical); bit 1 of [default] leaves horizontal, bit 2 vertical at 0. */
    fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            horizontal = if (default and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (default and 2 != 0) 0.dp else vertical.dp,
        )

    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    fun paddingValues(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(start, top, end, bottom); bits 1, 2, 4, 8 of [default] leave that side at 0. */
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            start = if (default and 1 != 0) 0.dp else start.dp,
            top = if (default and 2 != 0) 0.dp else top.dp,
            end = if (default and 4 != 0) 0.dp else end.dp,
            bottom = if (default and 8 != 0) 0.dp else bottom.dp,
        )
}

object Sizes {
    /** widthIn(min, max); bit 1 of [default] leaves min, bit 2 max unspecified. */
    fun widthIn(modifier: Modifier, min: Float, max: Float, default: Int): Modifier =
        modifier.widthIn(
            min = if (default and 1 != 0) Dp.Unspecified else min.dp,
            max = if (default and 2 != 0) Dp.Unspecified else max.dp,
        )
}

/** A text field's change callback; kind 6: the feedback message's text sent as TextChanged. */
class ValueChangeLambda(@JvmField val kind: Int, @JvmField val onValueChange: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        onValueChange(TextChanged(value as String))
        return Unit
    }
}
