package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

// foundation.layout's members under the forms that app.ui2.SheetContent calls them by.

/** The fill modifier that a Row's content is materialized from (SizeKt's FillWholeMaxWidth, typed as a Modifier there). */
typealias h0_2 = Modifier

/** Arrangement.Center, the field after a Start, b End, c Top, d Bottom. */
val j.e: Arrangement.HorizontalOrVertical get() = Arrangement.Center

/** padding(horizontal, vertical) with the vertical padding given as an Int. */
fun d_2.z(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int): Modifier =
    d_2.z(modifier, horizontal, vertical.toFloat(), defaults)

/** padding(start, top, end, bottom) with start, top and bottom given as Ints. */
fun d_2.B(modifier: Modifier, start: Int, top: Int, end: Float, bottom: Int, defaults: Int): Modifier =
    d_2.B(modifier, start.toFloat(), top.toFloat(), end, bottom.toFloat(), defaults)

/** padding(start, top, end, bottom) with the top padding given as an Int. */
fun d_2.B(modifier: Modifier, start: Float, top: Int, end: Float, bottom: Float, defaults: Int): Modifier =
    d_2.B(modifier, start, top.toFloat(), end, bottom, defaults)
