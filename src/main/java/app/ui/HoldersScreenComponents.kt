package app.ui

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// SizeKt's members that app.ui2.ScreenComponents calls (dp as Float), and RowKt's policy type.

typealias n2_2 = MeasurePolicy

/** width(dp). */
fun r2_2.g(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** size(width, height). */
fun r2_2.h(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** size(dp) on both sides. */
fun r2_2.l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** defaultMinSize(minWidth, minHeight). */
fun r2_2.a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
