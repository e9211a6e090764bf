package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The width, in dp, of the screen that the text sizes were designed for. */
private const val DESIGN_SCREEN_WIDTH_DP = 360f

/**
 * A design text size in sp, scaled by the screen's width against the design width.
 */
@Composable
@ReadOnlyComposable
fun Float.scaledSp(): TextUnit = (this * LocalConfiguration.current.screenWidthDp / DESIGN_SCREEN_WIDTH_DP).sp

/** A text size in sp that the user's font scale does not change (the design's fixed sizes). */
@Composable
@ReadOnlyComposable
fun fixedSp(value: Int): TextUnit = (value / LocalDensity.current.fontScale).sp
