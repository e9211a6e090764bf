package app.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The density that TaskDispatcher kind 24 turns a dp length into pixels with. */
typealias UnitSpacing = Density

fun UnitSpacing.toPixels(dp: Int): Float = dp.dp.toPx()
