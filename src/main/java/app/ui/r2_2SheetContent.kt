package app.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val fillWholeMaxHeight: Modifier = Modifier.fillMaxHeight()

/** width(dp), as the row gaps of app.bridge.AppUtils and the line of app.ui2.SheetContent kinds 0/1 call it. */
fun r2_2.k(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

/** SizeKt's FillWholeMaxHeight (the field beside c, FillWholeMaxWidth). */
val r2_2.b: Modifier get() = fillWholeMaxHeight
