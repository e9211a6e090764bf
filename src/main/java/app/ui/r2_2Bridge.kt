package app.ui

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// SizeKt's letters that the favourites header (app.bridge.AppUtils) calls with dp values as floats
// (its height, e, is app.ui.content's).

/** width in dp. */
fun r2_2.k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp (NaN: unspecified). */
fun r2_2.n(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.requiredSizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
